/*
 * Exposes doctor-related GET endpoints under /api/v1/doctor_adapter. Each handler passes its
 * request parameters to DoctorAdapterService and wraps the result with BaseController's
 * returnSucceed or returnFailure. The delete and time-axis handlers turn an AdapterException into
 * a failure result that carries the exception message. The unfinished-order count has no catch, so
 * any exception from the service leaves the method.
 */
package com.tormeria.adapter.server.api;

import com.tormeria.adapter.server.exception.AdapterException;
import com.tormeria.adapter.server.service.DoctorAdapterService;
import com.tormeria.consultation.common.dto.DoctorWorkbenchTimeAxisDto;
import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "医生适配控制")
@RestController
@RequestMapping("/api/v1/doctor_adapter")
public class DoctorAdapterController extends BaseController {
    @Autowired
    DoctorAdapterService doctorAdapterService;


    @ApiOperation("根据医生ID，医院ID删除医生")
    @GetMapping("/delete/doctor")
    public ResultInfo<Integer> deleteDoctor(@RequestParam("doctorId") Long doctorId,
                                            @RequestParam("hospitalId") Long hospitalId ){
        // Stays null only if the call throws, and in that case the method has already returned a
        // failure.
        Integer deleteDoctor = null;
        try {
            // Deletion is reached through a GET mapping, and both ids are required parameters, so
            // Spring rejects a request missing either one before this runs.
            deleteDoctor = doctorAdapterService.deleteDoctorById(doctorId,hospitalId);
        } catch (AdapterException e) {
           // Only AdapterException is caught here: the stack trace goes to standard error and the
           // message becomes the failure text.
           e.printStackTrace();
           return returnFailure(e.getMessage());
        }
        return returnSucceed(deleteDoctor, "删除成功");
    }


    @ApiOperation("时间轴")
    @GetMapping("/get/time_axis")
    public ResultInfo<List<DoctorWorkbenchTimeAxisDto>> getTimeAxis(@RequestParam("doctorId") Long doctorId){
        // This empty list is replaced by the service result on success and is never returned on
        // failure.
        List<DoctorWorkbenchTimeAxisDto> listDto = new ArrayList<>() ;
        try {
            listDto = doctorAdapterService.getTimeAxis(doctorId);
        } catch (AdapterException e) {
            e.printStackTrace();
            return returnFailure(e.getMessage());
        }
        return returnSucceed(listDto, "查询成功");
    }

    @ApiOperation("统计医生未完成订单")
    @GetMapping("/unfinishorder")
    public  ResultInfo<Integer> countDoctorUnfinishOrder(
            @RequestParam("doctorId") Long doctorId){

        // The count is held as a primitive int, and the success text comes from
        // ReturnCodeEnum.SUCCEED's display value rather than a fixed string.
        int result = doctorAdapterService.countDoctorUnfinishOrder(doctorId);

        return returnSucceed(result, ReturnCodeEnum.SUCCEED.getDisplay());
    }

}
