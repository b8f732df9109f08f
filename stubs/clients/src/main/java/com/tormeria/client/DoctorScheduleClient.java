/*
 * Stand-in for the registration service's Feign client of doctor schedules.
 */
package com.tormeria.client;

import com.tormeria.common.vo.DoctorScheduleVo;
import com.tormeria.framework.common.ResultInfo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "registration", contextId = "doctorScheduleClient")
public interface DoctorScheduleClient {

    /** A doctor's schedules in one hospital. */
    @GetMapping("/doctor_schedule/list_by_doctor_id")
    ResultInfo<List<DoctorScheduleVo>> getListByDoctorId(@RequestParam("hospitalId") Long hospitalId,
                                                         @RequestParam("doctorId") Long doctorId);

    /** A doctor's schedules dated from Monday to Sunday of the current week. */
    @GetMapping("/doctor_schedule/current_week")
    ResultInfo<List<DoctorScheduleVo>> retrieveDoctorCurrentWeekSchedule(@RequestParam("doctorId") Long doctorId);
}
