/*
 * Stand-in for the consultation service's Feign client of consultation orders.
 */
package com.tormeria.consultation.client;

import com.tormeria.consultation.common.model.ConsultationEntity;
import com.tormeria.framework.common.ResultInfo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "consultation", contextId = "consultationClient")
public interface ConsultationClient {

    @GetMapping("/consultation/by_view_id")
    ResultInfo<ConsultationEntity> queryOrderByViewId(@RequestParam("viewId") String viewId);
}
