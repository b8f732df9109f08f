/*
 * Stand-in for the doctor service's doctor.
 */
package com.tormeria.doctor.common;

import lombok.Data;

@Data
public class DoctorDetailInfoEntity {
    private Long id;
    private String displayName;
}
