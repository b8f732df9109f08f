package com.tormeria.adapter.server.service;

import com.tormeria.adapter.server.exception.AdapterException;
import com.tormeria.consultation.common.dto.DoctorWorkbenchTimeAxisDto;

import java.util.List;

/**
 * Doctor operations that combine several remote services. Each failure surfaces as an
 * AdapterException whose message can be shown to the user.
 */
public interface DoctorAdapterService {

    /**
    * 根据医生id删除医生详细信息
    *
    * @param doctorId 医生ID
     * @param hospitalId 医院ID
     * @return
    * @throws AdapterException
    */
    Integer deleteDoctorById(Long doctorId, Long hospitalId) throws AdapterException;
    /**
     * 查询当前医生下时间轴
     * @param doctorId
     * @return
     * @throws AdapterException
     */
    List<DoctorWorkbenchTimeAxisDto> getTimeAxis(Long doctorId) throws AdapterException;

    /**
     * 查询医生未完成订单数量
     * @param doctorId
     * @return
     */
    Integer countDoctorUnfinishOrder(Long doctorId);
}
