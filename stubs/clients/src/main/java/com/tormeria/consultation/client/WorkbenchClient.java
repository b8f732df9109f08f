/*
 * Stand-in for the consultation service's Feign client of the doctor's workbench.
 */
package com.tormeria.consultation.client;

import com.tormeria.consultation.common.dto.DoctorWorkbenchTimeAxisDto;
import com.tormeria.framework.common.ResultInfo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "consultation", contextId = "workbenchClient")
public interface WorkbenchClient {

    /** One time-axis entry per consultation of the doctor. */
    @GetMapping("/workbench/time_axis")
    ResultInfo<List<DoctorWorkbenchTimeAxisDto>> queryDoctorWorkbenchTimeAxis(@RequestParam("doctorId") Long doctorId);
}
