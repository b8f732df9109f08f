/*
 * Stand-in for the patient service: patients, the patients a user has added, and their orders.
 */
package standin.remote;

import com.tormeria.framework.common.PageResult;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.patient.client.PatientInfoClient;
import com.tormeria.patient.client.PatientOrderClient;
import com.tormeria.patient.client.PatientUserClient;
import com.tormeria.patient.common.dto.PatientInfoDTO;
import com.tormeria.patient.common.model.PatientOrderEntity;
import com.tormeria.patient.common.vo.PatientConsulVO;

import java.util.List;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class PatientServiceController extends StandInController
        implements PatientInfoClient, PatientOrderClient, PatientUserClient {

    @Override
    public synchronized ResultInfo<PatientInfoDTO> getPatientInfoIsHave(PatientConsulVO patientConsulVO) {
        PatientInfoDTO patient = first(store.getPatients(), p -> patientConsulVO.getUserId().equals(p.getUserId())
                && patientConsulVO.getIdCard().equals(p.getIdCard()));
        if (patient != null) {
            return ok(patient);
        }
        patient = new PatientInfoDTO();
        patient.setId(store.getPatients().stream().mapToLong(PatientInfoDTO::getId).max().orElse(0) + 1);
        patient.setUserId(patientConsulVO.getUserId());
        patient.setHospitalId(patientConsulVO.getHospitalId());
        patient.setName(patientConsulVO.getName());
        patient.setIdCard(patientConsulVO.getIdCard());
        store.getPatients().add(patient);
        return ok(patient);
    }

    @Override
    public ResultInfo findCountByUserIdAndHospitalIdAndIdCard(Long userId, Long hospitalId, String idCard) {
        int count = where(store.getPatients(), p -> userId.equals(p.getUserId()) && hospitalId.equals(p.getHospitalId())
                && idCard.equals(p.getIdCard())).size();
        return count > 0 ? returnFailure("该就诊人已添加") : ok(count);
    }

    @Override
    public ResultInfo<PageResult<List<PatientOrderEntity>>> findPatientOrderPageByPatientId(Integer pageNum, Integer pageSize, Long patientId, String userViewId) {
        return ok(page(where(store.getPatientOrders(), o -> patientId.equals(o.getPatientId())
                && userViewId.equals(o.getUserViewId())), pageNum, pageSize));
    }

    @Override
    public ResultInfo<PageResult<List<PatientOrderEntity>>> findPatientOrderPageByPatientIdAndHospitalId(Integer pageNum, Integer pageSize, Long patientId, Long hospitalId) {
        return ok(page(where(store.getPatientOrders(), o -> patientId.equals(o.getPatientId())
                && hospitalId.equals(o.getHospitalId())), pageNum, pageSize));
    }

    /** Page pageNum, counted from 1, of the orders. */
    private static PageResult<List<PatientOrderEntity>> page(List<PatientOrderEntity> orders, int pageNum, int pageSize) {
        PageResult<List<PatientOrderEntity>> page = new PageResult<>();
        page.setPageNum(pageNum);
        page.setPageSize(pageSize);
        page.setTotal((long) orders.size());
        page.setPages((orders.size() + pageSize - 1) / pageSize);
        int from = Math.min((pageNum - 1) * pageSize, orders.size());
        page.setPageData(orders.subList(from, Math.min(from + pageSize, orders.size())));
        return page;
    }
}
