/*
 * Stand-in for the sysinfo service's hospital of a role.
 */
package com.tormeria.sysinfo.common.vo;

import lombok.Data;

@Data
public class HospitalPermissionsVo {
    private Long hospitalId;
    private String hospitalName;
}
