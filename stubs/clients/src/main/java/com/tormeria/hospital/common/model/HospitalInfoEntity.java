/*
 * Stand-in for the hospital service's hospital.
 */
package com.tormeria.hospital.common.model;

import lombok.Data;

@Data
public class HospitalInfoEntity {
    private Long id;
    private String name;
}
