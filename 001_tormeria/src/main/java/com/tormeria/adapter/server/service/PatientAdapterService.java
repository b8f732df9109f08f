package com.tormeria.adapter.server.service;

import com.tormeria.adapter.server.vo.PatientOrderVo;
import com.tormeria.framework.common.PageResult;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.patient.common.dto.PatientInfoDTO;
import com.tormeria.patient.common.vo.PatientConsulVO;

import java.util.List;

/**
 * Patient-side queries. Results are wrapped in the framework's ResultInfo or PageResult.
 */
public interface PatientAdapterService {

    ResultInfo<PatientInfoDTO> savePatient(PatientConsulVO patientConsulVO);

    /**
     * Paged query of one patient's orders, filtered by patient id and user view id; the query
     * below filters by patient id and hospital id instead.
     */
    PageResult<List<PatientOrderVo>> pagePatientOrder(Integer pageNum, Integer pageSize,Long patientId, String userViewId);

    ResultInfo findCountByMobileNumberAndHospitalId(String mobileNumber, Long hospitalId, String idCard);

    PageResult<List<PatientOrderVo>> pagePatientOrderByhospitalId(Integer pageNum, Integer pageSize, Long patientId, Long hospitalId);
}
