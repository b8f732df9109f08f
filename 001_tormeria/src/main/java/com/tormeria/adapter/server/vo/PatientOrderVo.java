/*
 * Row of a patient's order list as the adapter returns it: the order number, the state as both a
 * code and a text, the treatment time, the amount, and the department, doctor, hospital and
 * service names filled in for that row.
 */
package com.tormeria.adapter.server.vo;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class PatientOrderVo {

    /**
     * 订单号
     */
    private String outTradeNo;

    /**
     * 状态码
     */
    private Integer stateCode;

    /**
     * 状态
     */
    private String state;

    /**
     * 就诊时间
     */
    private String treantmentTime;

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 科室名称
     */
    private String comDeptName;

    /**
     * 医生名称
     */
    private String doctorName;

    /**
     * 医院名称
     */
    private String hospitalName;

    /**
     * 服务名称
     */
    private String serviceName;
}
