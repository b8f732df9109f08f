/*
 * Stand-in for the hospital service's Feign client of hospitals.
 */
package com.tormeria.hospital.client;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.hospital.common.model.HospitalInfoEntity;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "hospital", contextId = "hospitalInfoClient")
public interface HospitalInfoClient {

    /** The hospitals whose name contains the given one; every hospital when it is null. */
    @GetMapping("/hospital_info/list")
    ResultInfo<List<HospitalInfoEntity>> getHospitalInfoList(@RequestParam(value = "name", required = false) String name);

    /** The hospitals of the given ids, keyed by id. */
    @GetMapping("/hospital_info/map")
    ResultInfo<Map<Long, HospitalInfoEntity>> getHospitalInfoMap(@RequestParam("ids") List<Long> ids);
}
