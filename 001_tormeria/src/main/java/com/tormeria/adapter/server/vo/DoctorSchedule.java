/*
 * Data holder for a doctor's schedule entry, with morning and afternoon counts, dates kept as
 * strings, and ids.
 */
package com.tormeria.adapter.server.vo;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all eleven fields. Every
 * field is a wrapper or String type, so any of them may be null.
 */
@Data
public class DoctorSchedule {

    /**
     * 上午号数
     */
    private Integer amNum;

    /**
     * 下午号数
     */
    private Integer pmNum;

    /**
     * 周
     */
    private Integer week;

    /**
     * 号源生成日期
     */
    private String registrationDate;

    /**
     * 服务编码
     */
    private Integer serviceCode;

    /**
     * 上下午
     */
    private Integer registrationTimeType;

    /**
     * 表id
     */
    private Long id;

    /**
     * 医生id
     */
    private Long doctorId;

    /**
     * 日期
     */
    private String scheduleDate;

    /**
     * 诊段
     */
    private Integer scheduleTimeType;

    /**
     * 创建时间
     */
    private String createTime;
}
