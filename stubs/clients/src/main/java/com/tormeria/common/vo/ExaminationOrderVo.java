/*
 * Stand-in for the registration service's examination order.
 */
package com.tormeria.common.vo;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class ExaminationOrderVo {
    private String outTradeNo;
    private Long userId;
    private Long hospitalId;
    private Long patientId;
    private String patientName;
    private BigDecimal payMoney;
    /** ExaminationOrderStateEnum */
    private Integer state;
    private Date createTime;
    private Date payTime;
}
