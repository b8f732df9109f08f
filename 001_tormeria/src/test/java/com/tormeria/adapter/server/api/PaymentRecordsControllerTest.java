package com.tormeria.adapter.server.api;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PaymentRecordsControllerTest extends AdapterTestBase {

    /**
     * R-3, E-3 and C-3 are in states outside the query; C-2 has no pay time and sorts by its update time.
     */
    @Test
    void mergesPaidRecordsOfAllThreeKindsNewestPaymentFirst() {
        JsonNode records = get("/api/v1/payment/payment_records?userId=100&hospitalId=1").get("result");

        assertEquals(List.of("C-2", "E-2", "R-2", "C-1", "R-4", "E-1", "R-1"), texts(records, "outTradeNo"));
        assertEquals(List.of("2", "3", "1", "2", "1", "3", "1"), texts(records, "type"));
        assertEquals(List.of("20", "20", "20", "50", "30", "10", "10"), texts(records, "state"));
    }
}
