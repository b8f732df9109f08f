package com.tormeria.adapter.server.service;

import com.tormeria.adapter.server.vo.PaymentRecordsVo;

import java.util.List;

public interface PaymentRecordsService {

    /**
     * Payment records of one user within one hospital.
     */
    List<PaymentRecordsVo> getpaymentRecords(Long hospitalId, Long userId);
}
