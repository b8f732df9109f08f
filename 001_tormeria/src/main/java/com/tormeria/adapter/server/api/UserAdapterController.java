/*
 * Exposes one GET endpoint under /api/v1/user_adapter that returns the count UserAdapterService
 * gives for a user id, wrapped as a success result.
 */
package com.tormeria.adapter.server.api;

import com.tormeria.adapter.server.service.UserAdapterService;
import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "用户适配控制")
@RestController
@RequestMapping("/api/v1/user_adapter")
public class UserAdapterController extends BaseController {
    @Autowired
    UserAdapterService userAdapterService;


    @ApiOperation("获取用用户已完成订单")
    @GetMapping("/get/user_done_order")
    public ResultInfo<Integer> getCountUserDoneOrder(@RequestParam("userId") Long userId){

        // The Integer is passed on as it is, and no default or catch is added here, so a service
        // exception ends the request before any ResultInfo is built.
        Integer result = userAdapterService.getCountUserDoneOrder(userId);

        return returnSucceed(result, ReturnCodeEnum.SUCCEED.getDisplay());
    }

}
