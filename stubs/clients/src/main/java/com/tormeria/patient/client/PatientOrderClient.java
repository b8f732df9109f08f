/*
 * Stand-in for the patient service's Feign client of a patient's orders.
 */
package com.tormeria.patient.client;

import com.tormeria.framework.common.PageResult;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.patient.common.model.PatientOrderEntity;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "patient", contextId = "patientOrderClient")
public interface PatientOrderClient {

    @GetMapping("/patient_order/page_by_patient_id")
    ResultInfo<PageResult<List<PatientOrderEntity>>> findPatientOrderPageByPatientId(@RequestParam("pageNum") Integer pageNum,
                                                                                     @RequestParam("pageSize") Integer pageSize,
                                                                                     @RequestParam("patientId") Long patientId,
                                                                                     @RequestParam("userViewId") String userViewId);

    @GetMapping("/patient_order/page_by_patient_id_and_hospital_id")
    ResultInfo<PageResult<List<PatientOrderEntity>>> findPatientOrderPageByPatientIdAndHospitalId(@RequestParam("pageNum") Integer pageNum,
                                                                                                  @RequestParam("pageSize") Integer pageSize,
                                                                                                  @RequestParam("patientId") Long patientId,
                                                                                                  @RequestParam("hospitalId") Long hospitalId);
}
