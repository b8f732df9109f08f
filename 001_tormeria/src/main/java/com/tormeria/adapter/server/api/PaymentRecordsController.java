/*
 * Serves a user's payment records for one hospital at /api/v1/payment/payment_records and returns
 * the service's list in a success result.
 */
package com.tormeria.adapter.server.api;

import com.tormeria.adapter.server.service.PaymentRecordsService;
import com.tormeria.adapter.server.vo.PaymentRecordsVo;
import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "缴费")
@RestController
@RequestMapping("/api/v1/payment")
public class PaymentRecordsController extends BaseController {

    @Autowired
    private PaymentRecordsService paymentRecordsService;

    @ApiOperation("用户缴费记录")
    @GetMapping("/payment_records")
    public ResultInfo getPaymentRecords(@RequestParam("userId") Long userId,@RequestParam("hospitalId") Long hospitalId){
        // The arguments go in as hospitalId then userId, which is the reverse of the request
        // parameter order; keep that order when editing either side.
        List<PaymentRecordsVo> paymentRecordsVos = paymentRecordsService.getpaymentRecords(hospitalId,userId);
        // There is no empty or null check, so whatever list the service returns is sent as
        // success.
        return returnSucceed(paymentRecordsVos,ReturnCodeEnum.SUCCEED.getDisplay());
    }

}
