/*
 * Adapts patient-facing requests onto several remote service clients and builds view objects from
 * their answers. Saving a patient first resolves the account id from a mobile number and then
 * hands the enriched request to the patient service; the count query does the same resolution
 * before asking the patient-user service. The two paging methods fetch one page of patient orders
 * and batch-load doctor, hospital and department details for all ids on that page. They then build
 * one view object per order, naming its service from the service code and rendering its state
 * through one of two status enums. Every value is read straight from each response's getResult.
 */
package com.tormeria.adapter.server.service.impl;

import com.tormeria.adapter.server.exception.AdapterException;
import com.tormeria.adapter.server.service.PatientAdapterService;
import com.tormeria.adapter.server.vo.PatientOrderVo;
import com.tormeria.client.RegistrationOrderClient;
import com.tormeria.common.enums.PaymentStateEnum;
import com.tormeria.consultation.client.ConsultationClient;
import com.tormeria.consultation.client.MyClinicClient;
import com.tormeria.consultation.common.enums.ConsultationOrderStatusEnum;
import com.tormeria.consultation.common.model.ConsultationEntity;
import com.tormeria.doctor.client.DoctorDetailInfoClient;
import com.tormeria.doctor.common.DoctorDetailInfoEntity;
import com.tormeria.framework.common.PageResult;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.hospital.client.HospitalDepartmentClient;
import com.tormeria.hospital.client.HospitalInfoClient;
import com.tormeria.hospital.client.SystemServiceInfoClient;
import com.tormeria.hospital.common.model.HospitalInfoEntity;
import com.tormeria.hospital.common.vo.HospitalDepartmentVo;
import com.tormeria.hospital.common.vo.SystemServiceVo;
import com.tormeria.patient.client.PatientInfoClient;
import com.tormeria.patient.client.PatientOrderClient;
import com.tormeria.patient.client.PatientUserClient;
import com.tormeria.patient.common.dto.PatientInfoDTO;
import com.tormeria.patient.common.model.PatientOrderEntity;
import com.tormeria.patient.common.vo.PatientConsulVO;
import com.tormeria.user.client.UserAccountClient;
import com.tormeria.user.common.model.UserAccountEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import static com.tormeria.adapter.server.constant.CommonConstant.CONSUL_DELETE_FAILURE;
import static com.tormeria.adapter.server.constant.CommonConstant.REGIST_DELETE_FAILURE;

/**
 * Spring service bean whose collaborators are all remote clients injected by field, so it keeps no
 * per-request data between calls.
 */
@Service
public class PatientAdapterServiceImpl implements PatientAdapterService {

    @Autowired
    PatientInfoClient patientInfoClient ;

    @Autowired
    RegistrationOrderClient registrationOrderClient;

    @Autowired
    MyClinicClient myClinicClient;

    @Autowired
    UserAccountClient userAccountClient;

    @Autowired
    PatientOrderClient patientOrderClient;

    @Autowired
    HospitalInfoClient hospitalInfoClient;

    @Autowired
    DoctorDetailInfoClient doctorDetailInfoClient;
    @Autowired
    HospitalDepartmentClient hospitalDepartmentClient;
    @Autowired
    SystemServiceInfoClient systemServiceInfoClient;

    @Autowired
    PatientUserClient patientUserClient;

    @Autowired
    ConsultationClient consultationClient;

    /**
     * @Description 保存就诊人信息
     * @Param [consultationVO]
     * @return com.tormeria.framework.common.ResultInfo<com.tormeria.patient.common.dto.PatientInfoDTO>
     */
    @Override
    public ResultInfo<PatientInfoDTO> savePatient(PatientConsulVO consultationVO) {

        // The mobile number is the only key used to find the owning user account; the patient data
        // itself passes through unchanged apart from the user id set below.
        String phone = consultationVO.getMobileNumber();

        ResultInfo<UserAccountEntity> resultInfo=userAccountClient.findUserAccountByMobileNumber(phone);

        UserAccountEntity userAccountEntity=resultInfo.getResult();

        Long userId=userAccountEntity.getId();

        // Writes the resolved account id into the caller's own request object, so the caller still
        // sees that user id after this method returns.
        consultationVO.setUserId(userId);

        // Whatever the patient service answers, including its code and message, is returned to the
        // caller as is.
        return patientInfoClient.getPatientInfoIsHave(consultationVO);
    }




    /**
     * @return
     * @Description 分页查询就医记录
     * @Param [pageNum, pageSize, patientId,userViewId]
     */
    @Override
    public PageResult<List<PatientOrderVo>> pagePatientOrder(Integer pageNum, Integer pageSize, Long patientId, String userViewId) {

        // Fetches one page of this patient's orders filtered by the user view id. Every later step
        // works on this single page, so the lookups grow with the page size rather than with the
        // total.
        ResultInfo<PageResult<List<PatientOrderEntity>>> resultInfo = patientOrderClient.findPatientOrderPageByPatientId(pageNum,pageSize,patientId,userViewId);
        List<PatientOrderEntity> patientOrderEntities=resultInfo.getResult().getPageData();

        PageResult<List<PatientOrderVo>> pageResult=new PageResult<>();

        // Paging metadata is copied before the empty check, so an empty page still reports the
        // source's page number, size, total and page count.
        pageResult.setPageSize(resultInfo.getResult().getPageSize());
        pageResult.setPageNum(resultInfo.getResult().getPageNum());
        pageResult.setTotal(resultInfo.getResult().getTotal());
        pageResult.setPages(resultInfo.getResult().getPages());


        // With no orders on the page, the detail lookups and the service list call are skipped,
        // and a page with metadata but no page data is returned.
        if (resultInfo.getResult().getPageData().isEmpty()) {
            return pageResult;
        }

        // Ids are gathered in one pass so that doctors, hospitals and departments can each be
        // loaded in a single batch call instead of once per order.
        List<String> doctorIds = new ArrayList<>();
        List<Long> hospitalIds = new ArrayList<>();
        List<Long> departmentIds = new ArrayList<>();
        List<PatientOrderVo>  patientOrderVos= new ArrayList<>();

        for (PatientOrderEntity patientOrderEntity : patientOrderEntities) {

            doctorIds.add(String.valueOf(patientOrderEntity.getExpertId()));
            departmentIds.add(patientOrderEntity.getDetailDepId());
            hospitalIds.add(patientOrderEntity.getHospitalId());

        }

        // 获取医生名字
        ResultInfo<Map<String,DoctorDetailInfoEntity>> doctor = doctorDetailInfoClient.selectByIdList(doctorIds.stream().distinct().collect(Collectors.toList()));
        // Doctor ids are de-duplicated before the call: five orders with two distinct experts send
        // two ids. The map is keyed by the same string form built with String.valueOf above, so
        // the lookup below converts the expert id the same way.
        Map<String,DoctorDetailInfoEntity>  doctorDetailInfoEntityMap = doctor.getResult();

        // 获取医院名称地址
        ResultInfo<Map<Long,HospitalInfoEntity>> mapResultInfo = hospitalInfoClient.getHospitalInfoMap(hospitalIds.stream().distinct().collect(Collectors.toList()));
        // Keyed by hospital id; each order's hospital name is read from this map below.
        Map<Long,HospitalInfoEntity> hospitalInfoEntityMap = mapResultInfo.getResult();


        //获取科室名称
        ResultInfo<Map<Long,HospitalDepartmentVo>> mapDept = hospitalDepartmentClient.getDepartmentMap(departmentIds.stream().distinct().collect(Collectors.toList()));
        // Keyed by detailed department id; the order's department column shows that department's
        // standard first-level name, not the detailed one.
        Map<Long,HospitalDepartmentVo> hospitalDepartmentVoMap = mapDept.getResult();

        //查询全部的服务名称
        ResultInfo<List<SystemServiceVo>> systemMap = systemServiceInfoClient.getAllSystemServiceList();
        List<SystemServiceVo> systemServiceVos = systemMap.getResult();

        // Builds view objects in the same order as the source page, so the page's ordering is
        // kept.
        for (PatientOrderEntity patientOrderEntity : patientOrderEntities) {

            PatientOrderVo patientOrderVo=new PatientOrderVo();

            patientOrderVo.setOutTradeNo(patientOrderEntity.getOutTradeNo());
            patientOrderVo.setStateCode(patientOrderEntity.getState());
            patientOrderVo.setTreantmentTime(patientOrderEntity.getTreatmentDate());
            patientOrderVo.setAmount(patientOrderEntity.getPayMoney());
            patientOrderVo.setComDeptName(hospitalDepartmentVoMap.get(patientOrderEntity.getDetailDepId()).getStandardFirstDepName());
            // An order with no expert gets an empty doctor name and skips the map lookup.
            patientOrderVo.setDoctorName(patientOrderEntity.getExpertId()==null? "":doctorDetailInfoEntityMap.get(String.valueOf(patientOrderEntity.getExpertId())).getDisplayName());
            patientOrderVo.setHospitalName(hospitalInfoEntityMap.get(patientOrderEntity.getHospitalId()).getName());

            String serviceName="";

            // Turns the service code into a display name. 100 gives 挂号, 101 and 105 give 图文会诊, and
            // 103 and 107 give 视频会诊. Unlisted codes fall to default and keep an empty name.
            switch (patientOrderEntity.getServiceCode()){
                case 0 :
                    //获取订单信息
                    ResultInfo<ConsultationEntity> con = consultationClient.queryOrderByViewId(patientOrderEntity.getOutTradeNo());
                    // Code 0 carries no service kind of its own, so the consultation is fetched by
                    // the order's trade number and its type decides: 4 gives 视频会诊 and any other
                    // type gives 图文会诊. This adds one remote call per such order on top of the
                    // batch calls above.
                    Integer type = con.getResult().getType();
                    // 类型 4 为视频会诊
                    if(type.equals(4)){
                        serviceName="视频会诊";
                    }else{
                        serviceName="图文会诊";
                    }
                    break;
                case 100 :
                    serviceName="挂号";
                    break;
                case 101 :
                    serviceName="图文会诊";
                    break;
                case 103 :
                    serviceName="视频会诊";
                    break;
                case 105 :
                    serviceName="图文会诊";
                    break;
                case 107 :
                    serviceName="视频会诊";
                    break;
                default:

            }
            // Only code 100 sets the name 挂号, so both tests pick the same orders, and those states
            // are read through the payment state enum. Every other order, including unlisted codes
            // with an empty name, uses the consultation order status enum; code 103, for example,
            // goes to the consultation enum.
            if(patientOrderEntity.getServiceCode().equals(100) || serviceName.equals("挂号")){
                //设置挂号的状态
                patientOrderVo.setState(PaymentStateEnum.getByValue(patientOrderEntity.getState()).getDisplay());
            }else{
                patientOrderVo.setState(ConsultationOrderStatusEnum.getByValue(patientOrderEntity.getState()).getDisplay());
            }

            patientOrderVo.setServiceName(serviceName);

            patientOrderVos.add(patientOrderVo);

        }
        // The assembled list becomes the page data, and the metadata copied earlier is left as it
        // was.
        pageResult.setPageData(patientOrderVos);

        return pageResult;
    }


    /**
     * Resolves the user account id from the mobile number, then returns the patient-user service's
     * count for that user, hospital and id card without altering its response.
     */
    @Override
    public ResultInfo findCountByMobileNumberAndHospitalId(String mobileNumber,Long hospitalId,String idCard){

        ResultInfo<UserAccountEntity> resultInfo=userAccountClient.findUserAccountByMobileNumber(mobileNumber);
        UserAccountEntity userAccountEntity=resultInfo.getResult();
        Long userId=userAccountEntity.getId();

        return patientUserClient.findCountByUserIdAndHospitalIdAndIdCard(userId,hospitalId,idCard);
    }

    /**
     * Builds the page exactly as the other paging method does; only the source query differs,
     * filtering the patient's orders by hospital id instead of by user view id. A change to the
     * mapping rules must be made in both methods to keep their output consistent.
     */
    @Override
    public PageResult<List<PatientOrderVo>> pagePatientOrderByhospitalId(Integer pageNum, Integer pageSize, Long patientId, Long hospitalId) {


        ResultInfo<PageResult<List<PatientOrderEntity>>> resultInfo = patientOrderClient.findPatientOrderPageByPatientIdAndHospitalId(pageNum,pageSize,patientId,hospitalId);
        List<PatientOrderEntity> patientOrderEntities=resultInfo.getResult().getPageData();

        PageResult<List<PatientOrderVo>> pageResult=new PageResult<>();

        pageResult.setPageSize(resultInfo.getResult().getPageSize());
        pageResult.setPageNum(resultInfo.getResult().getPageNum());
        pageResult.setTotal(resultInfo.getResult().getTotal());
        pageResult.setPages(resultInfo.getResult().getPages());


        // An empty page returns early with its metadata, as in the other paging method.
        if (resultInfo.getResult().getPageData().isEmpty()) {
            return pageResult;
        }

        List<String> doctorIds = new ArrayList<>();
        List<Long> hospitalIds = new ArrayList<>();
        List<Long> departmentIds = new ArrayList<>();
        List<PatientOrderVo>  patientOrderVos= new ArrayList<>();

        for (PatientOrderEntity patientOrderEntity : patientOrderEntities) {

            doctorIds.add(String.valueOf(patientOrderEntity.getExpertId()));
            departmentIds.add(patientOrderEntity.getDetailDepId());
            hospitalIds.add(patientOrderEntity.getHospitalId());

        }

        // 获取医生名字
        ResultInfo<Map<String,DoctorDetailInfoEntity>> doctor = doctorDetailInfoClient.selectByIdList(doctorIds.stream().distinct().collect(Collectors.toList()));
        Map<String,DoctorDetailInfoEntity>  doctorDetailInfoEntityMap = doctor.getResult();

        // 获取医院名称地址
        ResultInfo<Map<Long,HospitalInfoEntity>> mapResultInfo = hospitalInfoClient.getHospitalInfoMap(hospitalIds.stream().distinct().collect(Collectors.toList()));
        Map<Long,HospitalInfoEntity> hospitalInfoEntityMap = mapResultInfo.getResult();


        //获取科室名称
        ResultInfo<Map<Long,HospitalDepartmentVo>> mapDept = hospitalDepartmentClient.getDepartmentMap(departmentIds.stream().distinct().collect(Collectors.toList()));
        Map<Long,HospitalDepartmentVo> hospitalDepartmentVoMap = mapDept.getResult();

        //查询全部的服务名称
        ResultInfo<List<SystemServiceVo>> systemMap = systemServiceInfoClient.getAllSystemServiceList();
        List<SystemServiceVo> systemServiceVos = systemMap.getResult();

        for (PatientOrderEntity patientOrderEntity : patientOrderEntities) {

            PatientOrderVo patientOrderVo=new PatientOrderVo();

            patientOrderVo.setOutTradeNo(patientOrderEntity.getOutTradeNo());
            patientOrderVo.setStateCode(patientOrderEntity.getState());
            patientOrderVo.setTreantmentTime(patientOrderEntity.getTreatmentDate());
            patientOrderVo.setAmount(patientOrderEntity.getPayMoney());
            patientOrderVo.setComDeptName(hospitalDepartmentVoMap.get(patientOrderEntity.getDetailDepId()).getStandardFirstDepName());
            patientOrderVo.setDoctorName(patientOrderEntity.getExpertId()==null? "":doctorDetailInfoEntityMap.get(String.valueOf(patientOrderEntity.getExpertId())).getDisplayName());
            patientOrderVo.setHospitalName(hospitalInfoEntityMap.get(patientOrderEntity.getHospitalId()).getName());

            String serviceName="";

            // Same code-to-name mapping as above, including the per-order consultation lookup for
            // code 0.
            switch (patientOrderEntity.getServiceCode()){
                case 0 :
                    //获取订单信息
                    ResultInfo<ConsultationEntity> con = consultationClient.queryOrderByViewId(patientOrderEntity.getOutTradeNo());
                    Integer type = con.getResult().getType();
                    // 类型 4 为视频会诊
                    if(type.equals(4)){
                        serviceName="视频会诊";
                    }else{
                        serviceName="图文会诊";
                    }
                    break;
                case 100 :
                    serviceName="挂号";
                    break;
                case 101 :
                    serviceName="图文会诊";
                    break;
                case 103 :
                    serviceName="视频会诊";
                    break;
                case 105 :
                    serviceName="图文会诊";
                    break;
                case 107 :
                    serviceName="视频会诊";
                    break;
                default:

            }
            // Registration orders, code 100, use payment states; all others use consultation
            // statuses, as above.
            if(patientOrderEntity.getServiceCode().equals(100) || serviceName.equals("挂号")){
                //设置挂号的状态
                patientOrderVo.setState(PaymentStateEnum.getByValue(patientOrderEntity.getState()).getDisplay());
            }else{
                patientOrderVo.setState(ConsultationOrderStatusEnum.getByValue(patientOrderEntity.getState()).getDisplay());
            }

            patientOrderVo.setServiceName(serviceName);

            patientOrderVos.add(patientOrderVo);

        }
        pageResult.setPageData(patientOrderVos);

        return pageResult;
    }




    /**
     * Raises an AdapterException carrying REGIST_DELETE_FAILURE when a response code equals the
     * framework's failure value; any other code returns normally.
     */
    private void registServerTrate(ResultInfo resultInfo) throws AdapterException {
        if (resultInfo.getCode() == ReturnCodeEnum.FAILURE.getValue()) {
            throw new AdapterException(REGIST_DELETE_FAILURE);
        }
    }

    /**
     * Same check as above, but the exception carries CONSUL_DELETE_FAILURE.
     */
    private void consultServerTrate(ResultInfo resultInfo) throws AdapterException {
        if (resultInfo.getCode() == ReturnCodeEnum.FAILURE.getValue()) {
            throw new AdapterException(CONSUL_DELETE_FAILURE);
        }
    }

}
