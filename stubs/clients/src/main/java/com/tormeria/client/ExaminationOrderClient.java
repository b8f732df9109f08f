/*
 * Stand-in for the registration service's Feign client of examination orders.
 */
package com.tormeria.client;

import com.tormeria.common.vo.ExaminationOrderVo;
import com.tormeria.framework.common.ResultInfo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "registration", contextId = "examinationOrderClient")
public interface ExaminationOrderClient {

    /** A user's examination orders in one hospital whose state is one of the comma-separated states. */
    @GetMapping("/examination_order/list_by_user_id_and_hospital_id_and_states")
    ResultInfo<List<ExaminationOrderVo>> selectExaminationOrderByUserIdAndHospitalIdAndStates(@RequestParam("userId") Long userId,
                                                                                              @RequestParam("hospitalId") Long hospitalId,
                                                                                              @RequestParam("states") String states);
}
