/*
 * Stand-in for the hospital service's medical service.
 */
package com.tormeria.hospital.common.vo;

import lombok.Data;

@Data
public class SystemServiceVo {
    private Integer serviceCode;
    private String serviceName;
}
