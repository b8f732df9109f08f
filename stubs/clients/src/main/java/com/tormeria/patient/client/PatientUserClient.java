/*
 * Stand-in for the patient service's Feign client of the patients a user has added.
 */
package com.tormeria.patient.client;

import com.tormeria.framework.common.ResultInfo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "patient", contextId = "patientUserClient")
public interface PatientUserClient {

    /** FAILURE with the reason when the user already has a patient with that id card in that hospital. */
    @GetMapping("/patient_user/count")
    ResultInfo findCountByUserIdAndHospitalIdAndIdCard(@RequestParam("userId") Long userId,
                                                       @RequestParam("hospitalId") Long hospitalId,
                                                       @RequestParam("idCard") String idCard);
}
