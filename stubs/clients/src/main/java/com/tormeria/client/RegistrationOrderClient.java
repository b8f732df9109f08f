/*
 * Stand-in for the registration service's Feign client of registration orders.
 */
package com.tormeria.client;

import com.tormeria.common.vo.RegistrationOrderVo;
import com.tormeria.framework.common.ResultInfo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "registration", contextId = "registrationOrderClient")
public interface RegistrationOrderClient {

    /** The number of a doctor's unfinished (paid, not yet seen) registration orders. */
    @GetMapping("/registration_order/unfinished_count_by_doctor_id")
    ResultInfo<Integer> selectRegistrationOrderByDoctorId(@RequestParam("doctorId") Long doctorId);

    /** A user's registration orders in one hospital whose state is one of the comma-separated states. */
    @GetMapping("/registration_order/list_by_user_id_and_hospital_id_and_states")
    ResultInfo<List<RegistrationOrderVo>> selectRegistrationOrderByUserIdAndHospitalIdAndStates(@RequestParam("userId") Long userId,
                                                                                                @RequestParam("hospitalId") Long hospitalId,
                                                                                                @RequestParam("states") String states);

    /** The number of a user's registration orders in one state. */
    @GetMapping("/registration_order/count_by_user_id_and_state")
    ResultInfo<Integer> countRegistrationOrderByUserIdAndState(@RequestParam("userId") Long userId,
                                                               @RequestParam("state") Integer state);
}
