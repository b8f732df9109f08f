/*
 * Stand-in for the registration service's registration order.
 */
package com.tormeria.common.vo;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class RegistrationOrderVo {
    private String outTradeNo;
    private Long userId;
    private Long hospitalId;
    private Long doctorId;
    private Long patientId;
    private String patientName;
    private BigDecimal payMoney;
    /** PaymentStateEnum */
    private Integer state;
    private Date createTime;
    private Date payTime;
}
