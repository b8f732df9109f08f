package com.tormeria.adapter.server.vo;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class PaymentRecordsVo {

    /**
     * 订单号
     */
    private String outTradeNo;

    /**
     * 类型 1挂号 2会诊 3检查
     */
    private Integer type;

    /**
     * 状态
     */
    private Integer state;

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 就诊人id
     */
    private Long patientId;

    /**
     * 就诊人姓名
     */
    private String patientName;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 支付时间
     */
    private String payTime;
}
