/*
 * Stand-in for the sysinfo service's role with the hospitals it may reach; role -1 reaches every hospital.
 */
package com.tormeria.sysinfo.common.vo;

import java.util.List;

import lombok.Data;

@Data
public class RolePermissionVo {
    private Long roleId;
    private List<HospitalPermissionsVo> hospitalPermissionsVoList;
}
