/*
 * Stand-in for the user service's Feign client of user accounts.
 */
package com.tormeria.user.client;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.user.common.model.UserAccountEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "user", contextId = "userAccountClient")
public interface UserAccountClient {

    @GetMapping("/user_account/by_mobile_number")
    ResultInfo<UserAccountEntity> findUserAccountByMobileNumber(@RequestParam("mobileNumber") String mobileNumber);
}
