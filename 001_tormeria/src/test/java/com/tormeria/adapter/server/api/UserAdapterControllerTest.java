package com.tormeria.adapter.server.api;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class UserAdapterControllerTest extends AdapterTestBase {

    /** User 100 has completed R-2 and C-2, beside registration orders and consultations in other states. */
    @Test
    void countsAUsersCompletedRegistrationOrdersAndConsultations() {
        assertEquals(2, get("/api/v1/user_adapter/get/user_done_order?userId=100").get("result").asInt());
    }
}
