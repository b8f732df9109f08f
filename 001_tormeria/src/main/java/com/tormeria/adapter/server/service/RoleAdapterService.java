package com.tormeria.adapter.server.service;

import com.tormeria.sysinfo.common.vo.RolePermissionVo;

/**
 * Both lookups return hospital information as a RolePermissionVo, keyed either by account or by
 * role.
 */
public interface RoleAdapterService {
    /**
     * 根据用户id查询用户对应的医院信息
     * @param accountViewId
     * @return
     */
    RolePermissionVo getHospitalInfoByAccountViewId(String accountViewId);
    /**
     * 根据roleId查询用户对应的医院信息
     * @param roleId
     * @return
     */
    RolePermissionVo getHospitalInfoByRoleId(Long roleId);
}
