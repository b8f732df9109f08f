/*
 * Stand-in for the consultation service's payment of a user.
 */
package com.tormeria.consultation.common.dto;

import com.tormeria.consultation.common.model.ConsultationEntity;

import lombok.Data;

@Data
public class OrderUserPayMnetDto {
    private ConsultationEntity consultationEntity;
}
