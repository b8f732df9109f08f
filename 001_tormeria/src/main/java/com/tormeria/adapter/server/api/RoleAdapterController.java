/*
 * Serves role permission views under /api/v1/role_adapter, looked up either by an account view id
 * string or by a numeric role id. Both handlers call RoleAdapterService methods named for hospital
 * info and wrap the returned RolePermissionVo in a success result.
 */
package com.tormeria.adapter.server.api;

import com.tormeria.adapter.server.service.RoleAdapterService;
import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.vo.RolePermissionVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "角色适配控制")
@RestController
@RequestMapping("/api/v1/role_adapter")
public class RoleAdapterController extends BaseController {

    @Autowired
    private RoleAdapterService roleAdapterService;

    @ApiOperation("通过accountViewId补全医院信息")
    @GetMapping("/get_all_permission_by_account_view_id")
    public ResultInfo<RolePermissionVo> getAllPermissionByAccountViewId(@RequestParam("accountViewId") String accountViewId){

        // The result is not checked, so whatever the service returns, null included, is sent as
        // success.
        RolePermissionVo rolePermissionVo = roleAdapterService.getHospitalInfoByAccountViewId(accountViewId);
        return returnSucceed(rolePermissionVo, ReturnCodeEnum.SUCCEED.getDisplay());

    }

    @ApiOperation("通过roleId补全医院信息")
    @GetMapping("/get_all_permission_by_role_id")
    public ResultInfo<RolePermissionVo> getAllPermissionByRoleId(@RequestParam("roleId") Long roleId){
        // This works like the account path but is keyed by roleId. Spring's parameter binding
        // rejects a missing or non-numeric roleId before this runs.
        RolePermissionVo rolePermissionVo = roleAdapterService.getHospitalInfoByRoleId(roleId);
        return returnSucceed(rolePermissionVo, ReturnCodeEnum.SUCCEED.getDisplay());
    }

}
