/*
 * Stand-in for the consultation service's Feign client of consultation queries.
 */
package com.tormeria.consultation.client;

import com.tormeria.consultation.common.dto.OrderUserPayMnetDto;
import com.tormeria.framework.common.ResultInfo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "consultation", contextId = "consultationServiceClient")
public interface ConsultationServiceClient {

    /** The number of a doctor's consultations, as doctor or as expert, that are paid and not finished. */
    @GetMapping("/consultation/unfinished_count_by_doctor_id")
    ResultInfo findAllConsultationByExpIdOrDocId(@RequestParam("doctorId") Long doctorId);

    /** A user's paid consultations in one hospital. */
    @GetMapping("/consultation/user_payment")
    ResultInfo<List<OrderUserPayMnetDto>> getUserPayment(@RequestParam("userId") String userId,
                                                         @RequestParam("hospitalId") String hospitalId);

    /** The number of a user's consultations in one status. */
    @GetMapping("/consultation/count_by_user_id_and_status")
    ResultInfo<Integer> countConsultationByUserIdAndStatus(@RequestParam("userId") Long userId,
                                                           @RequestParam("status") Integer status);
}
