/*
 * Drives the doctor adapter's endpoints against the sample data of the remote application:
 * deleting a doctor, building a doctor's time axis and counting unfinished orders. Every answer is
 * a ResultInfo body whose code is 200 on success and 201 on a refusal, with msg naming the reason.
 * Schedules added here go straight into the shared Store bean and stay there for later tests.
 */
package com.tormeria.adapter.server.api;

import com.fasterxml.jackson.databind.JsonNode;
import com.tormeria.common.vo.DoctorScheduleVo;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.remote.Store;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DoctorAdapterControllerTest extends AdapterTestBase {

    @Test
    void deletesADoctorWithoutUnfinishedOrdersOrBookedSlots() {
        // The first delete of doctor 1 succeeds, and result also holds 200.
        JsonNode answer = get("/api/v1/doctor_adapter/delete/doctor?doctorId=1&hospitalId=1");
        assertEquals(200, answer.get("code").asInt());
        assertEquals(200, answer.get("result").asInt());

        // The repeated call shows that the deletion took effect: the doctor is gone, so the same
        // request now answers 201.
        JsonNode again = get("/api/v1/doctor_adapter/delete/doctor?doctorId=1&hospitalId=1");
        assertEquals(201, again.get("code").asInt());
        assertEquals("删除失败", again.get("msg").asText());
    }

    @Test
    void refusesToDeleteADoctorWithUnfinishedOrdersOrBookedSlots() {
        // Doctor 2 is refused for unfinished orders and doctor 3 for schedules, each with code 201
        // and its own msg.
        JsonNode unfinished = get("/api/v1/doctor_adapter/delete/doctor?doctorId=2&hospitalId=1");
        assertEquals(201, unfinished.get("code").asInt());
        assertEquals("有未完成订单", unfinished.get("msg").asText());

        JsonNode scheduled = get("/api/v1/doctor_adapter/delete/doctor?doctorId=3&hospitalId=1");
        assertEquals(201, scheduled.get("code").asInt());
        assertEquals("有排班不能删除", scheduled.get("msg").asText());
    }

    @Test
    void timeAxisMergesThisWeeksSchedulesWithConsultationsLatestFirst() {
        LocalDate today = LocalDate.now();
        // Time type 2 is the afternoon, which appears on the axis as today's date followed by
        // 13:30~18:00.
        addSchedule(today, 2);
        // This morning schedule is dated a week back, outside Monday to Sunday of the current
        // week, so it must not appear.
        addSchedule(today.minusWeeks(1), 1);

        JsonNode axis = get("/api/v1/doctor_adapter/get/time_axis?doctorId=3").get("result");

        // The first entry is today's schedule, whose type is its service code 100. The second is a
        // consultation entry from the workbench with type 1. The latest entry comes first.
        assertEquals(List.of(today + " 13:30~18:00", "2026-03-06 14:00"), texts(axis, "begainTime"));
        assertEquals(List.of("100", "1"), texts(axis, "type"));
    }

    @Test
    void countsUnfinishedRegistrationOrdersAndConsultationsAsDoctorOrExpert() {
        // Doctor 2's unfinished registration orders and the consultations in which the doctor is
        // either doctor or expert add up to 3.
        assertEquals(3, get("/api/v1/doctor_adapter/unfinishorder?doctorId=2").get("result").asInt());
    }

    /**
     * Appends directly to the remote Store, bypassing HTTP. Service code 100 becomes the entry's
     * type on the time axis.
     */
    private static void addSchedule(LocalDate date, int scheduleTimeType) {
        DoctorScheduleVo schedule = new DoctorScheduleVo();
        schedule.setDoctorId(3L);
        schedule.setHospitalId(1L);
        schedule.setScheduleDate(date.toString());
        schedule.setScheduleTimeType(scheduleTimeType);
        schedule.setServiceCode(100);
        schedule.setAmNum(0);
        schedule.setPmNum(0);
        schedule.setCreateTime(new Date());
        STAND_IN.getBean(Store.class).getSchedules().add(schedule);
    }
}
