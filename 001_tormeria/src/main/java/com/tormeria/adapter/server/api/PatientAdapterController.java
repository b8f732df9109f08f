/*
 * Routes patient requests under /api/vi/patient_adapter to PatientAdapterService. One POST creates
 * a consultation patient, and two GETs page a patient's orders, one keyed by userViewId and the
 * other by hospitalId. Another GET checks a mobile number, hospital and ID card combination. The
 * paging handlers wrap the service value in a success result, the create handler passes the
 * service's ResultInfo through unchanged, and the check handler maps the service's return code
 * onto a new result.
 */
package com.tormeria.adapter.server.api;

import com.tormeria.adapter.server.service.PatientAdapterService;
import com.tormeria.adapter.server.vo.PatientOrderVo;
import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.PageResult;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.patient.common.dto.PatientInfoDTO;
import com.tormeria.patient.common.vo.PatientConsulVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "患者适配控制")
@RestController
@RequestMapping("/api/vi/patient_adapter")
public class PatientAdapterController extends BaseController {


    @Autowired
    PatientAdapterService patientAdapterService;

    @ApiOperation("会诊患者创建")
    @PostMapping("/savepatient")
    public ResultInfo<PatientInfoDTO> getPatientInfoIsHave(@RequestBody PatientConsulVO consultationVO) {
        // The service builds the whole ResultInfo, so its code and message reach the caller
        // without any change in this controller.
        return patientAdapterService.savePatient(consultationVO);
    }

    @ApiOperation("患者订单分页")
    @GetMapping("/get_page_patientorder")
    public ResultInfo<PageResult<List<PatientOrderVo>>> pagePatientOrder(@RequestParam("pageNum") Integer pageNum,
                                                                         @RequestParam("pageSize") Integer pageSize,
                                                                         @RequestParam("patientId") Long patientId,
                                                                         @RequestParam("userViewId") String userViewId){

        // Page number and size are passed through as given, with no bounds or null check here, and
        // whatever page the service returns is sent as success.
        PageResult<List<PatientOrderVo>> pageResult = patientAdapterService.pagePatientOrder(pageNum,pageSize,patientId,userViewId);

        return returnSucceed(pageResult, ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @GetMapping("findcount_byuser_mobilenumber")
    public ResultInfo findCountByUserMobileNumber(@RequestParam("mobileNumber") String mobileNumber,
                                                  @RequestParam("hospitalId") Long hospitalId, @RequestParam("idCard") String idCard){
        // Only the code and message of the service's result are used, and any data it carries is
        // dropped.
        ResultInfo resultInfo = patientAdapterService.findCountByMobileNumberAndHospitalId(mobileNumber, hospitalId, idCard);
        // SUCCEED gives a bare success message and FAILURE forwards the service's message. Any
        // other code becomes a failure with the fixed text 服务器异常.
        if (resultInfo.getCode() == ReturnCodeEnum.SUCCEED.getValue()) {
            return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
        } else if (resultInfo.getCode() == ReturnCodeEnum.FAILURE.getValue()) {
            return returnFailure(resultInfo.getMsg());
        }
        return returnFailure("服务器异常");
    }

    /**
     * This paging works the same as pagePatientOrder, except that it passes hospitalId to the
     * service where the other handler passes userViewId.
     */
    @GetMapping("/get_page_patientorder_byhospitalid")
    public ResultInfo<PageResult<List<PatientOrderVo>>> pagePatientOrderByhospitalId(@RequestParam("pageNum") Integer pageNum,
                                                                         @RequestParam("pageSize") Integer pageSize,
                                                                         @RequestParam("patientId") Long patientId,
                                                                         @RequestParam("hospitalId") Long hospitalId){
        PageResult<List<PatientOrderVo>> pageResult = patientAdapterService.pagePatientOrderByhospitalId(pageNum,pageSize,patientId,hospitalId);
        return returnSucceed(pageResult, ReturnCodeEnum.SUCCEED.getDisplay());
    }
}
