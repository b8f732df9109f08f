/*
 * Stand-in for the patient service's patient.
 */
package com.tormeria.patient.common.dto;

import lombok.Data;

@Data
public class PatientInfoDTO {
    private Long id;
    private Long userId;
    private Long hospitalId;
    private String name;
    private String idCard;
}
