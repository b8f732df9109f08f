/*
 * Stand-in for the hospital service's Feign client of departments.
 */
package com.tormeria.hospital.client;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.hospital.common.vo.HospitalDepartmentVo;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "hospital", contextId = "hospitalDepartmentClient")
public interface HospitalDepartmentClient {

    /** The departments of the given ids, keyed by id. */
    @GetMapping("/hospital_department/map")
    ResultInfo<Map<Long, HospitalDepartmentVo>> getDepartmentMap(@RequestParam("ids") List<Long> ids);
}
