/*
 * Stand-in for the registration service's doctor schedule.
 */
package com.tormeria.common.vo;

import java.util.Date;

import lombok.Data;

@Data
public class DoctorScheduleVo {
    private Long doctorId;
    private Long hospitalId;
    /** yyyy-MM-dd */
    private String scheduleDate;
    /** 1 上午, 2 下午 */
    private Integer scheduleTimeType;
    private Integer serviceCode;
    private Integer amNum;
    private Integer pmNum;
    private Date createTime;
}
