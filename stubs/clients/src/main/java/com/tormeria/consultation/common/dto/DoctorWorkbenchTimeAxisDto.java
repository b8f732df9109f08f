/*
 * Stand-in for the consultation service's entry of a doctor's time axis.
 */
package com.tormeria.consultation.common.dto;

import lombok.Data;

@Data
public class DoctorWorkbenchTimeAxisDto {
    private Integer type;
    private String begainTime;
    /** yyyy-MM-dd */
    private String createTime;
}
