/*
 * Stand-in for the hospital service's department.
 */
package com.tormeria.hospital.common.vo;

import lombok.Data;

@Data
public class HospitalDepartmentVo {
    private Long id;
    private String standardFirstDepName;
}
