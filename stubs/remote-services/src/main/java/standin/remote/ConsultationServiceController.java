/*
 * Stand-in for the consultation service: consultation orders and the doctor's workbench.
 */
package standin.remote;

import com.tormeria.consultation.client.ConsultationClient;
import com.tormeria.consultation.client.ConsultationServiceClient;
import com.tormeria.consultation.client.MyClinicClient;
import com.tormeria.consultation.client.WorkbenchClient;
import com.tormeria.consultation.common.dto.DoctorWorkbenchTimeAxisDto;
import com.tormeria.consultation.common.dto.OrderUserPayMnetDto;
import com.tormeria.consultation.common.model.ConsultationEntity;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.utils.DateUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.RestController;

import static com.tormeria.consultation.common.enums.ConsultationOrderStatusEnum.STATUS_ALREADY_PAY;
import static com.tormeria.consultation.common.enums.ConsultationOrderStatusEnum.STATUS_COMPLETED;
import static com.tormeria.consultation.common.enums.ConsultationOrderStatusEnum.STATUS_IN_CONSULTATION;

@RestController
public class ConsultationServiceController extends StandInController
        implements ConsultationServiceClient, WorkbenchClient, ConsultationClient, MyClinicClient {

    @Override
    public ResultInfo findAllConsultationByExpIdOrDocId(Long doctorId) {
        List<Integer> unfinished = List.of(STATUS_ALREADY_PAY.getValue(), STATUS_IN_CONSULTATION.getValue());
        return ok(where(store.getConsultations(), c -> (doctorId.equals(c.getDoctorId()) || doctorId.equals(c.getExpertId()))
                && unfinished.contains(c.getStatus())).size());
    }

    @Override
    public ResultInfo<List<OrderUserPayMnetDto>> getUserPayment(String userId, String hospitalId) {
        List<Integer> paid = List.of(STATUS_ALREADY_PAY.getValue(), STATUS_IN_CONSULTATION.getValue(), STATUS_COMPLETED.getValue());
        return ok(where(store.getConsultations(), c -> userId.equals(String.valueOf(c.getUserId()))
                && hospitalId.equals(String.valueOf(c.getHospitalId())) && paid.contains(c.getStatus()))
                .stream().map(c -> {
                    OrderUserPayMnetDto dto = new OrderUserPayMnetDto();
                    dto.setConsultationEntity(c);
                    return dto;
                }).collect(Collectors.toList()));
    }

    @Override
    public ResultInfo<Integer> countConsultationByUserIdAndStatus(Long userId, Integer status) {
        return ok(where(store.getConsultations(), c -> userId.equals(c.getUserId()) && status.equals(c.getStatus())).size());
    }

    @Override
    public ResultInfo<List<DoctorWorkbenchTimeAxisDto>> queryDoctorWorkbenchTimeAxis(Long doctorId) {
        return ok(where(store.getConsultations(), c -> doctorId.equals(c.getDoctorId())).stream().map(c -> {
            DoctorWorkbenchTimeAxisDto dto = new DoctorWorkbenchTimeAxisDto();
            dto.setType(c.getType());
            dto.setBegainTime(c.getBeginTime());
            dto.setCreateTime(DateUtils.dateToString(c.getCreateTime(), "yyyy-MM-dd"));
            return dto;
        }).collect(Collectors.toList()));
    }

    @Override
    public ResultInfo<ConsultationEntity> queryOrderByViewId(String viewId) {
        return ok(first(store.getConsultations(), c -> viewId.equals(c.getViewId())));
    }
}
