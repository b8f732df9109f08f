/*
 * Answers doctor operations by combining several remote clients. Deletion goes ahead only if the
 * doctor has no unfinished registration orders and no scheduled slots. The time axis merges this
 * week's schedule rows into the workbench consultation entries and then sorts them. A third method
 * counts unfinished registrations and consultations together. Before reading a result, the delete
 * and time-axis methods pass each remote ResultInfo to one of two private checks, which turn a
 * failure into an AdapterException.
 */
package com.tormeria.adapter.server.service.impl;

import com.tormeria.adapter.server.exception.AdapterException;
import com.tormeria.adapter.server.service.DoctorAdapterService;
import com.tormeria.client.DoctorScheduleClient;
import com.tormeria.client.RegistrationOrderClient;
import com.tormeria.common.vo.DoctorScheduleVo;
import com.tormeria.consultation.client.ConsultationServiceClient;
import com.tormeria.consultation.client.WorkbenchClient;
import com.tormeria.consultation.common.dto.DoctorWorkbenchTimeAxisDto;
import com.tormeria.doctor.client.DoctorDetailInfoClient;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import static com.tormeria.adapter.server.constant.CommonConstant.DELETE_FAILURE;
import static com.tormeria.adapter.server.constant.CommonConstant.DOCTOR_NOT_EXIT;
import static com.tormeria.adapter.server.constant.CommonConstant.HAVE_SCHEDU;
import static com.tormeria.adapter.server.constant.CommonConstant.ORDER_UNFINISHED;

@Service
public class DoctorAdapterServiceImpl implements DoctorAdapterService {
    private static final Logger log = LoggerFactory.getLogger(DoctorAdapterServiceImpl.class);
    /**
     * Spring injects these clients. deleteDoctorById uses the registration, schedule and detail
     * clients, getTimeAxis uses schedule and workbench, and countDoctorUnfinishOrder uses
     * registration and consultation.
     */
    @Autowired
    RegistrationOrderClient registrationOrderClient;
    @Autowired
    DoctorScheduleClient doctorScheduleClient;
    @Autowired
    DoctorDetailInfoClient doctorDetailInfoClient;

    @Autowired
    WorkbenchClient workbenchClient;
    @Autowired
    private ConsultationServiceClient consultationServiceClient;

    @Override
    public Integer deleteDoctorById(Long doctorId,Long hospitalId) throws AdapterException {
        //查询医生是否有未完成的挂号订单
        ResultInfo<Integer> registration = registrationOrderClient.selectRegistrationOrderByDoctorId(doctorId);
        doctorServerTrate(registration);
        // The result was checked above and is never null here. Any nonzero count, for example 1
        // unfinished registration, stops the deletion before schedules are queried.
        Integer registrationOrder = registration.getResult();
        //有未完成
        if(registrationOrder!=0){
            throw new AdapterException(ORDER_UNFINISHED);
        }
        //查询是否存在排班
        ResultInfo<List<DoctorScheduleVo>> doctorList = doctorScheduleClient.getListByDoctorId(hospitalId,doctorId);
        doctorServerTrate(doctorList);
        //排班数量不为0就删除失败
        List<DoctorScheduleVo> doctor = doctorList.getResult();

        // Adds morning and afternoon slots over every schedule row. Rows (2,0) and (0,1) total 3
        // and block deletion, while an empty list totals 0 and lets deletion proceed.
        int num = 0;
        for (DoctorScheduleVo doctorSchedu : doctor) {
            //有排班
            num+=(doctorSchedu.getAmNum()+doctorSchedu.getPmNum());
        }
        if(num!=0){
            throw new AdapterException(HAVE_SCHEDU);
        }
        //删除信息
        ResultInfo result = doctorDetailInfoClient.deleteDoctorDetailInfo(doctorId);
        //删除失败
        if(result.getCode() == ReturnCodeEnum.FAILURE.getValue()){
            throw new AdapterException(DELETE_FAILURE);
        }

        // Reaching this line means the delete code differed from FAILURE's value, and that code is
        // returned to the caller.
        return result.getCode();
    }

    @Override
    public List<DoctorWorkbenchTimeAxisDto> getTimeAxis(Long doctorId) throws AdapterException {
        //查询当前医生排班表数据
        ResultInfo<List<DoctorScheduleVo>> regisInfo = doctorScheduleClient.retrieveDoctorCurrentWeekSchedule(doctorId);
        // Only the failure code is checked here, so unlike doctorServerTrate a null result is not
        // turned into DOCTOR_NOT_EXIT.
        registrServerTrate(regisInfo);
        List<DoctorScheduleVo> regisList = regisInfo.getResult();
        //查询当前医生会诊数据
        ResultInfo<List<DoctorWorkbenchTimeAxisDto>> consulInfo = workbenchClient.queryDoctorWorkbenchTimeAxis(doctorId);
        registrServerTrate(consulInfo);
        List<DoctorWorkbenchTimeAxisDto> consulList = consulInfo.getResult();
        //判断是否为空
        if(regisList.isEmpty()&&(consulList.isEmpty())){
            return new ArrayList<>();
        }
        // Keeps only the date part of each schedule's createTime, for example "2000-01-31".
        DateFormat format= new SimpleDateFormat("yyyy-MM-dd");
        //查出来的排班结果转换成时间轴
        for (DoctorScheduleVo regis : regisList) {
            // Each schedule row becomes an axis entry typed by its service code and appended to
            // the consultation list. Its begin time is the date plus a fixed slot: type 1 gives
            // "09:00~12:00" and type 2 gives "13:30~18:00". Any other type leaves the begin time
            // unset.
            DoctorWorkbenchTimeAxisDto dt = new DoctorWorkbenchTimeAxisDto();
            dt.setType(regis.getServiceCode());
            if(regis.getScheduleTimeType().equals(1)){
                dt.setBegainTime(regis.getScheduleDate()+" "+"09:00~12:00");
            }
            if(regis.getScheduleTimeType().equals(2)){
                dt.setBegainTime(regis.getScheduleDate()+" "+"13:30~18:00");
            }
            dt.setCreateTime(format.format(regis.getCreateTime()));
            consulList.add(dt);
        }
        // reversed() applies only to the begainTime comparison, so entries are ordered by
        // begainTime string descending, with ties broken by createTime ascending.
        // Comparator.comparing needs both keys to be non-null.
        consulList.sort(Comparator.
                comparing(DoctorWorkbenchTimeAxisDto::getBegainTime)
                .reversed()
                .thenComparing(Comparator.comparing(DoctorWorkbenchTimeAxisDto::getCreateTime)));
        return consulList;
    }

    /**
     * Neither response code is checked here. The consultation result is parsed from its toString
     * text and added to the registration count, so 2 and "3" give 5.
     */
    @Override
    public Integer countDoctorUnfinishOrder(Long doctorId) {
        //查询医生未完成的挂号订单
        ResultInfo<Integer> registration = registrationOrderClient.selectRegistrationOrderByDoctorId(doctorId);
        //查询医生未完成的会诊
        ResultInfo resultInfo = consultationServiceClient.findAllConsultationByExpIdOrDocId(doctorId);
        //合计会诊与挂号未完成订单数量
        return registration.getResult() + Integer.valueOf(resultInfo.getResult().toString());
    }


    /**
     * Stricter check used on the delete path: a FAILURE code rethrows the remote message, and a
     * null result is reported as DOCTOR_NOT_EXIT.
     */
    private void doctorServerTrate(ResultInfo resultInfo) throws AdapterException {
        if(resultInfo.getCode() == ReturnCodeEnum.FAILURE.getValue()){
            throw new AdapterException(resultInfo.getMsg());
        }
        if(resultInfo.getResult() == null){
            throw new AdapterException(DOCTOR_NOT_EXIT);
        }

    }
    /**
     * Looser check used by getTimeAxis, which rethrows only on a FAILURE code and accepts a null
     * result.
     */
    private void registrServerTrate(ResultInfo resultInfo) throws AdapterException {
        if(resultInfo.getCode() == ReturnCodeEnum.FAILURE.getValue()){
            throw new AdapterException(resultInfo.getMsg());
        }

    }

}
