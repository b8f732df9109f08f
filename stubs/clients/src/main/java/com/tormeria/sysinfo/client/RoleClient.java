/*
 * Stand-in for the sysinfo service's Feign client of roles.
 */
package com.tormeria.sysinfo.client;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.sysinfo.common.vo.RolePermissionVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "sysinfo", contextId = "roleClient")
public interface RoleClient {

    /** The role of the account, with that role's hospitals. */
    @GetMapping("/role/permission_by_account_view_id")
    ResultInfo<RolePermissionVo> getAllPermissionByAccountViewId(@RequestParam("accountViewId") String accountViewId);

    /** The role with its hospitals. */
    @GetMapping("/role/permission_by_role_id")
    ResultInfo<RolePermissionVo> getAllPermissionByRoleId(@RequestParam("roleId") Long roleId);
}
