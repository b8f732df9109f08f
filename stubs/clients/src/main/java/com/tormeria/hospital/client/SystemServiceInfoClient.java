/*
 * Stand-in for the hospital service's Feign client of medical services.
 */
package com.tormeria.hospital.client;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.hospital.common.vo.SystemServiceVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

@FeignClient(name = "hospital", contextId = "systemServiceInfoClient")
public interface SystemServiceInfoClient {

    @GetMapping("/system_service/list")
    ResultInfo<List<SystemServiceVo>> getAllSystemServiceList();
}
