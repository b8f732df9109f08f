/*
 * Stand-in for the consultation service's Feign client of the clinic; the adapter calls none of its methods.
 */
package com.tormeria.consultation.client;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "consultation", contextId = "myClinicClient")
public interface MyClinicClient {
}
