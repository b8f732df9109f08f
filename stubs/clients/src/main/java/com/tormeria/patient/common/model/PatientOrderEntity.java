/*
 * Stand-in for the patient service's order of a patient.
 */
package com.tormeria.patient.common.model;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class PatientOrderEntity {
    private String outTradeNo;
    private Long patientId;
    private String userViewId;
    private Long hospitalId;
    private Long detailDepId;
    private Long expertId;
    /** 0 会诊, 100 挂号, 101/105 图文会诊, 103/107 视频会诊 */
    private Integer serviceCode;
    private Integer state;
    private BigDecimal payMoney;
    private String treatmentDate;
}
