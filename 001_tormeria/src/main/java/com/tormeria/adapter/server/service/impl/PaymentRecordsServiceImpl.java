/*
 * Gathers a user's paid records at one hospital from three services (examinations, registrations
 * and consultations) into a single list of payment records. Each source is mapped field by field,
 * tagged with a type number and given a record state translated from its own status code. The
 * combined list is then sorted by pay time, newest first. Examination and registration orders are
 * filtered by a list of states sent to their services, while consultation payments come from a
 * separate per-user query.
 */
package com.tormeria.adapter.server.service.impl;

import com.tormeria.adapter.server.service.PaymentRecordsService;
import com.tormeria.adapter.server.vo.PaymentRecordsVo;
import com.tormeria.client.ExaminationOrderClient;
import com.tormeria.client.RegistrationOrderClient;
import com.tormeria.common.enums.ExaminationOrderStateEnum;
import com.tormeria.common.enums.PaymentStateEnum;
import com.tormeria.common.vo.ExaminationOrderVo;
import com.tormeria.common.vo.RegistrationOrderVo;
import com.tormeria.consultation.client.ConsultationServiceClient;
import com.tormeria.consultation.common.dto.OrderUserPayMnetDto;
import com.tormeria.consultation.common.model.ConsultationEntity;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service that keeps no data of its own; its three order clients are injected by field.
 */
@Service
public class PaymentRecordsServiceImpl implements PaymentRecordsService {

    @Autowired
    private ExaminationOrderClient examinationOrderClient;

    @Autowired
    private RegistrationOrderClient registrationOrderClient;
    @Autowired
    private ConsultationServiceClient consultationServiceClient;

     /**
      * @return List<PaymentRecordsVo>
      * @description 获取检查、挂号、会诊订单的支付记录
      * @param hospitalId
	 * @param userId
      */
    @Override
    public List<PaymentRecordsVo> getpaymentRecords(Long hospitalId, Long userId) {

        // Both state filters are sent as comma-separated strings of three enum values each, so
        // only orders in those states come back from the examination and registration services.
        String regStates = PaymentStateEnum.STATE_PAYMENT_ALREADYPAY.getValue()+","+PaymentStateEnum.STATE_PAYMENT_RETIRED.getValue()+","+PaymentStateEnum.STATE_PAYMENT_COMPLETED.getValue();
        String examStates = ExaminationOrderStateEnum.STATE_ALREADY_PAY.getValue()+","+ExaminationOrderStateEnum.STATE_FINISH.getValue()+","+ExaminationOrderStateEnum.STATE_AGREE_RETIRED.getValue();
        ResultInfo<List<ExaminationOrderVo>> examResultInfo = examinationOrderClient.selectExaminationOrderByUserIdAndHospitalIdAndStates(userId,hospitalId,examStates);
        ResultInfo<List<RegistrationOrderVo>> regResultInfo = registrationOrderClient.selectRegistrationOrderByUserIdAndHospitalIdAndStates(userId,hospitalId,regStates);
        // The consultation service takes both ids as strings, so they are converted here; this
        // call has no state filter parameter.
        ResultInfo<List<OrderUserPayMnetDto>> conResultInfo = consultationServiceClient.getUserPayment(String.valueOf(userId),String.valueOf(hospitalId));

        List<ExaminationOrderVo> examinationOrderVos = examResultInfo.getResult();
        List<RegistrationOrderVo> registrationOrderVos = regResultInfo.getResult();
		List<OrderUserPayMnetDto> orderUserPayMnetDtos = conResultInfo.getResult();
        List<PaymentRecordsVo> paymentRecordsVos = new ArrayList<>();


        for (ExaminationOrderVo examinationOrderVo : examinationOrderVos) {

            PaymentRecordsVo paymentRecordsVo = new PaymentRecordsVo();
            paymentRecordsVo.setAmount(examinationOrderVo.getPayMoney());

            paymentRecordsVo.setOutTradeNo(examinationOrderVo.getOutTradeNo());
            paymentRecordsVo.setPatientId(examinationOrderVo.getPatientId());

            paymentRecordsVo.setPatientName(examinationOrderVo.getPatientName());
            // Type 3 marks examination records, 1 registration and 2 consultation, so one list can
            // hold all three kinds.
            paymentRecordsVo.setType(3);

            // Times are formatted with the pattern yyyy-MM-dd HH:mm:ss, which the final sort
            // relies on.
            paymentRecordsVo.setCreateTime(DateUtils.dateToString(examinationOrderVo.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
            paymentRecordsVo.setPayTime(DateUtils.dateToString(examinationOrderVo.getPayTime(),"yyyy-MM-dd HH:mm:ss"));
            // Examination states map 220 to 10, 260 to 20 and 270 to 30; any other state leaves
            // the record's state unset.
            switch (examinationOrderVo.getState()){
                case 220:
                    paymentRecordsVo.setState(10);
                    break;
                case 270:
                    paymentRecordsVo.setState(30);
                    break;
                case 260:
                    paymentRecordsVo.setState(20);
                    break;
                default:
                    break;
            }
            paymentRecordsVos.add(paymentRecordsVo);
        }
        //循环插入挂号订单
        for (RegistrationOrderVo registrationOrderVo : registrationOrderVos) {
            PaymentRecordsVo paymentRecordsVo = new PaymentRecordsVo();

            paymentRecordsVo.setAmount(registrationOrderVo.getPayMoney());
            paymentRecordsVo.setCreateTime(DateUtils.dateToString(registrationOrderVo.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
            paymentRecordsVo.setPayTime(DateUtils.dateToString(registrationOrderVo.getPayTime(),"yyyy-MM-dd HH:mm:ss"));
            paymentRecordsVo.setOutTradeNo(registrationOrderVo.getOutTradeNo());
            paymentRecordsVo.setPatientId(registrationOrderVo.getPatientId());
            paymentRecordsVo.setPatientName(registrationOrderVo.getPatientName());
            paymentRecordsVo.setType(1);

            // Registration states map 120 to 10, 140 to 20, 130 to 40 and 131 to 30; other states
            // leave the record's state unset.
            switch (registrationOrderVo.getState()){
                case 120:
                    paymentRecordsVo.setState(10);
                    break;
                case 131:
                    paymentRecordsVo.setState(30);
                    break;
                case 140:
                    paymentRecordsVo.setState(20);
                    break;
                case 130:
                    paymentRecordsVo.setState(40);
                    break;
                default:
                    break;
            }
            paymentRecordsVos.add(paymentRecordsVo);
        }

        for (OrderUserPayMnetDto orderUserPayMnetDto : orderUserPayMnetDtos) {
        	PaymentRecordsVo paymentRecordsVo = new PaymentRecordsVo();
        	ConsultationEntity consultationEntity = orderUserPayMnetDto.getConsultationEntity();
        	// The consultation amount comes from the consultation's price field.
        	paymentRecordsVo.setAmount(consultationEntity.getPrice());

        	paymentRecordsVo.setCreateTime(DateUtils.dateToString(consultationEntity.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
        	// When the consultation has no pay time, its update time, formatted with the same
        	// pattern, is used instead; otherwise its pay time is taken as held on the entity.
        	paymentRecordsVo.setPayTime(consultationEntity.getPayTime() == null ? DateUtils.dateToString(consultationEntity.getUpdateTime(),"yyyy-MM-dd HH:mm:ss"): consultationEntity.getPayTime());
        	paymentRecordsVo.setOutTradeNo(consultationEntity.getViewId());
        	paymentRecordsVo.setPatientId(consultationEntity.getPatientId());
        	paymentRecordsVo.setPatientName(consultationEntity.getPatientName());

        	// Consultation statuses map 20 to 50, 30 to 60 and 40 to 20; other statuses leave the
        	// record's state unset.
        	switch (consultationEntity.getStatus()){
        	case 20:
        		paymentRecordsVo.setState(50);
                break;
        	case 30:
        		paymentRecordsVo.setState(60);
                break;
        	case 40:
        		paymentRecordsVo.setState(20);
                break;
			default:
				break;
        	}
        	paymentRecordsVo.setType(2);
        	paymentRecordsVos.add(paymentRecordsVo);
        }
        // Records are appended by source (examinations, then registrations, then consultations),
        // and only the sort below puts them into pay-time order.
        return listSort(paymentRecordsVos);
    }

    /**
     * @description List 按支付时间倒序排序
     * @param paymentRecordsVos
     * @return
     */

    public List<PaymentRecordsVo> listSort(List<PaymentRecordsVo> paymentRecordsVos){
        // Sorts the given list in place and returns that same list. Comparing o2 to o1 reverses
        // the natural order, so the latest pay time comes first. For times formatted with the
        // pattern above, the fields are fixed-width and zero-padded from year to second, so
        // comparing the strings character by character matches comparing the times: a time ending
        // 10:05:00 sorts ahead of one ending 09:59:59 on the same day.
        Collections.sort(paymentRecordsVos,new Comparator<PaymentRecordsVo>(){
            @Override
            public int compare(PaymentRecordsVo o1, PaymentRecordsVo o2) {
                return o2.getPayTime().compareTo(o1.getPayTime());
            }

        });
        return paymentRecordsVos;
    }


}
