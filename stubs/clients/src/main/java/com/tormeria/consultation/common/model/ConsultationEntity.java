/*
 * Stand-in for the consultation service's consultation order.
 */
package com.tormeria.consultation.common.model;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class ConsultationEntity {
    private String viewId;
    /** 4 视频会诊 */
    private Integer type;
    /** ConsultationOrderStatusEnum */
    private Integer status;
    private Long doctorId;
    private Long expertId;
    private Long userId;
    private Long hospitalId;
    private Long patientId;
    private String patientName;
    private BigDecimal price;
    private String beginTime;
    private String payTime;
    private Date createTime;
    private Date updateTime;
}
