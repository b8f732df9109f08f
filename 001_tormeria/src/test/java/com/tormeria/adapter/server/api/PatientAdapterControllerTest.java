/*
 * Drives the patient adapter: saving a patient, paging a patient's orders overall and within one
 * hospital, and checking whether a patient was already added. The order tests fix both the row
 * order across pages and the service, state, doctor, hospital and department names the adapter
 * fills in for each row.
 */
package com.tormeria.adapter.server.api;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class PatientAdapterControllerTest extends AdapterTestBase {

    @Test
    void savesANewPatientOnceForTheUserOfTheMobileNumber() {
        Map<String, Object> patient = Map.of("mobileNumber", "13800000002", "name", "新患者", "idCard", "110101200001015678", "hospitalId", 1);
        // The same body is posted twice. The second post must find the patient made by the first,
        // not create another.
        JsonNode first = rest.postForObject("/api/vi/patient_adapter/savepatient", patient, JsonNode.class).get("result");
        JsonNode second = rest.postForObject("/api/vi/patient_adapter/savepatient", patient, JsonNode.class).get("result");

        // The patient is tied to user 101, the user of this mobile number.
        assertEquals(101, first.get("userId").asInt());
        assertNotEquals(501, first.get("id").asInt());
        assertEquals(first.get("id"), second.get("id"));
    }

    @Test
    void pagesAPatientsOrders() {
        // Page 2 of size 5 over 8 orders gives 2 pages and only the last 3 rows. These are rows 6
        // to 8 of the full list in the next test.
        JsonNode page = get("/api/vi/patient_adapter/get_page_patientorder?pageNum=2&pageSize=5&patientId=500&userViewId=uv-100").get("result");

        assertEquals(8, page.get("total").asInt());
        assertEquals(2, page.get("pages").asInt());
        assertEquals(List.of("P-6", "P-7", "R-2"), texts(page.get("pageData"), "outTradeNo"));
    }

    @Test
    void namesTheServiceStateDoctorAndPlaceOfEachOrder() {
        JsonNode orders = get("/api/vi/patient_adapter/get_page_patientorder?pageNum=1&pageSize=10&patientId=500&userViewId=uv-100").get("result").get("pageData");

        List<String> rows = new ArrayList<>();
        // Six fields are joined with spaces. An empty doctorName, as on R-1, leaves two spaces
        // side by side.
        orders.forEach(o -> rows.add(String.join(" ", o.get("outTradeNo").asText(), o.get("serviceName").asText(), o.get("state").asText(),
                o.get("doctorName").asText(), o.get("hospitalName").asText(), o.get("comDeptName").asText())));
        // The whole of patient 500's orders as one page of 10, in the order the adapter returns
        // them.
        assertEquals(List.of(
                "C-1 视频会诊 已支付 赵专家 第一人民医院 内科",
                "C-2 图文会诊 已完成 赵专家 第一人民医院 外科",
                "R-1 挂号 已支付  第一人民医院 内科",
                "P-4 图文会诊 会诊中 李医生 第一人民医院 内科",
                "P-5 视频会诊 待支付 赵专家 中心医院 外科",
                "P-6 图文会诊 已完成 王医生 第一人民医院 外科",
                "P-7 视频会诊 已支付 李医生 中心医院 内科",
                "R-2 挂号 已完成 王医生 第一人民医院 内科"), rows);
    }

    @Test
    void pagesAPatientsOrdersInOneHospital() {
        // Limiting to hospital 1 drops P-5 and P-7, the two rows of 中心医院 in the full list. That
        // leaves 6 rows in the same order.
        JsonNode page = get("/api/vi/patient_adapter/get_page_patientorder_byhospitalid?pageNum=1&pageSize=10&patientId=500&hospitalId=1").get("result");

        assertEquals(6, page.get("total").asInt());
        assertEquals(List.of("C-1", "C-2", "R-1", "P-4", "P-6", "R-2"), texts(page.get("pageData"), "outTradeNo"));
    }

    @Test
    void allowsAPatientOnlyOncePerUserAndHospital() {
        // A patient with this id card already exists for the user of this number in hospital 1, so
        // the check answers 201.
        JsonNode known = get("/api/vi/patient_adapter/findcount_byuser_mobilenumber?mobileNumber=13800000001&hospitalId=1&idCard=110101199001011234");
        assertEquals(201, known.get("code").asInt());
        assertEquals("该就诊人已添加", known.get("msg").asText());

        // The same person in hospital 2 is allowed, showing that the check is per user and
        // hospital.
        JsonNode other = get("/api/vi/patient_adapter/findcount_byuser_mobilenumber?mobileNumber=13800000001&hospitalId=2&idCard=110101199001011234");
        assertEquals(200, other.get("code").asInt());
    }
}
