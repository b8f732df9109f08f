/*
 * Stand-in for the patient service's Feign client of patients.
 */
package com.tormeria.patient.client;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.patient.common.dto.PatientInfoDTO;
import com.tormeria.patient.common.vo.PatientConsulVO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "patient", contextId = "patientInfoClient")
public interface PatientInfoClient {

    /** The user's patient with that id card, created when there is none. */
    @PostMapping("/patient_info/is_have")
    ResultInfo<PatientInfoDTO> getPatientInfoIsHave(@RequestBody PatientConsulVO patientConsulVO);
}
