/*
 * Stand-in for the patient service's request to add a patient for a consultation.
 */
package com.tormeria.patient.common.vo;

import lombok.Data;

@Data
public class PatientConsulVO {
    private String mobileNumber;
    private Long userId;
    private Long hospitalId;
    private String name;
    private String idCard;
}
