/*
 * Stand-in for the registration service: doctor schedules, registration and examination orders.
 */
package standin.remote;

import com.tormeria.client.DoctorScheduleClient;
import com.tormeria.client.ExaminationOrderClient;
import com.tormeria.client.RegistrationOrderClient;
import com.tormeria.common.enums.PaymentStateEnum;
import com.tormeria.common.vo.DoctorScheduleVo;
import com.tormeria.common.vo.ExaminationOrderVo;
import com.tormeria.common.vo.RegistrationOrderVo;
import com.tormeria.framework.common.ResultInfo;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class RegistrationServiceController extends StandInController
        implements DoctorScheduleClient, RegistrationOrderClient, ExaminationOrderClient {

    @Override
    public ResultInfo<List<DoctorScheduleVo>> getListByDoctorId(Long hospitalId, Long doctorId) {
        return ok(where(store.getSchedules(), s -> hospitalId.equals(s.getHospitalId()) && doctorId.equals(s.getDoctorId())));
    }

    @Override
    public ResultInfo<List<DoctorScheduleVo>> retrieveDoctorCurrentWeekSchedule(Long doctorId) {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        return ok(where(store.getSchedules(), s -> doctorId.equals(s.getDoctorId())
                && !LocalDate.parse(s.getScheduleDate()).isBefore(monday)
                && LocalDate.parse(s.getScheduleDate()).isBefore(monday.plusWeeks(1))));
    }

    @Override
    public ResultInfo<Integer> selectRegistrationOrderByDoctorId(Long doctorId) {
        return ok(where(store.getRegistrationOrders(), o -> doctorId.equals(o.getDoctorId())
                && PaymentStateEnum.STATE_PAYMENT_ALREADYPAY.getValue().equals(o.getState())).size());
    }

    @Override
    public ResultInfo<List<RegistrationOrderVo>> selectRegistrationOrderByUserIdAndHospitalIdAndStates(Long userId, Long hospitalId, String states) {
        List<String> stateList = Arrays.asList(states.split(","));
        return ok(where(store.getRegistrationOrders(), o -> userId.equals(o.getUserId())
                && hospitalId.equals(o.getHospitalId()) && stateList.contains(String.valueOf(o.getState()))));
    }

    @Override
    public ResultInfo<Integer> countRegistrationOrderByUserIdAndState(Long userId, Integer state) {
        return ok(where(store.getRegistrationOrders(), o -> userId.equals(o.getUserId()) && state.equals(o.getState())).size());
    }

    @Override
    public ResultInfo<List<ExaminationOrderVo>> selectExaminationOrderByUserIdAndHospitalIdAndStates(Long userId, Long hospitalId, String states) {
        List<String> stateList = Arrays.asList(states.split(","));
        return ok(where(store.getExaminationOrders(), o -> userId.equals(o.getUserId())
                && hospitalId.equals(o.getHospitalId()) && stateList.contains(String.valueOf(o.getState()))));
    }
}
