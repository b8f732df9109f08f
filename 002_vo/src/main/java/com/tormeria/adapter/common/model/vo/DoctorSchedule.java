/*
 * Holds one doctor's schedule entry: morning and afternoon slot counts, type codes and dates kept
 * as plain strings, with no logic of its own.
 */
package com.tormeria.adapter.common.model.vo;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class DoctorSchedule {
    /** 上午号源 */
    private Integer amNum;

    /** 下午号源  */
    private Integer pmNum;

    private Integer week;

    private String registrationDate;

    /**  医疗服务类别  */
    private Integer serviceCode;

    /** 号源时段类别  */
    private Integer registrationTimeType;

    /** 自增id  */
    private Long id;

    /** 医生id  */
    private Long doctorId;

    /** 排班日期 */
    private String scheduleDate;

    /** 1上午（AM）2下午（PM） 3全天（DAY） */
    private Integer scheduleTimeType;

    /** 创建时间 */
    private String createTime;
}
