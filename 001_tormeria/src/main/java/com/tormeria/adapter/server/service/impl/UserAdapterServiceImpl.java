/*
 * Counts a user's finished orders. It asks the registration-order client for orders in the
 * payment-completed state and the consultation client for consultations in the completed status,
 * then adds the two counts.
 */
package com.tormeria.adapter.server.service.impl;

import com.tormeria.adapter.server.service.UserAdapterService;
import com.tormeria.client.RegistrationOrderClient;
import com.tormeria.common.enums.PaymentStateEnum;
import com.tormeria.consultation.client.ConsultationServiceClient;
import com.tormeria.consultation.common.enums.ConsultationOrderStatusEnum;
import com.tormeria.framework.common.ResultInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserAdapterServiceImpl implements UserAdapterService {
    @Autowired
    RegistrationOrderClient registrationOrderClient;
    @Autowired
    private ConsultationServiceClient consultationServiceClient;

    /**
     * The sum unboxes both Integer results, so a null result from either client throws
     * NullPointerException. For example, 3 registrations and 2 consultations return 5.
     */
    @Override
    public Integer getCountUserDoneOrder(Long userId) {
        //查询用户已完成的挂号订单
        ResultInfo<Integer> registration = registrationOrderClient.countRegistrationOrderByUserIdAndState(userId, PaymentStateEnum.STATE_PAYMENT_COMPLETED.getValue());
        //查询用户已完成的会诊
        ResultInfo<Integer> consultation = consultationServiceClient.countConsultationByUserIdAndStatus(userId, ConsultationOrderStatusEnum.STATUS_COMPLETED.getValue());
        //合计会诊与挂号已完成订单数量
        return registration.getResult() + consultation.getResult();
    }
}
