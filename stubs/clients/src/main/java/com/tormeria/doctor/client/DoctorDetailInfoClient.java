/*
 * Stand-in for the doctor service's Feign client of doctor details.
 */
package com.tormeria.doctor.client;

import com.tormeria.doctor.common.DoctorDetailInfoEntity;
import com.tormeria.framework.common.ResultInfo;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "doctor", contextId = "doctorDetailInfoClient")
public interface DoctorDetailInfoClient {

    /** Answers FAILURE when there is no such doctor. */
    @DeleteMapping("/doctor_detail_info")
    ResultInfo deleteDoctorDetailInfo(@RequestParam("doctorId") Long doctorId);

    /** The doctors of the given ids, keyed by id; unknown ids are left out. */
    @GetMapping("/doctor_detail_info/map_by_id_list")
    ResultInfo<Map<String, DoctorDetailInfoEntity>> selectByIdList(@RequestParam("ids") List<String> ids);
}
