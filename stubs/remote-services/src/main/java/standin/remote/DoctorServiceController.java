/*
 * Stand-in for the doctor service: doctor details.
 */
package standin.remote;

import com.tormeria.doctor.client.DoctorDetailInfoClient;
import com.tormeria.doctor.common.DoctorDetailInfoEntity;
import com.tormeria.framework.common.ResultInfo;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class DoctorServiceController extends StandInController implements DoctorDetailInfoClient {

    @Override
    public ResultInfo deleteDoctorDetailInfo(Long doctorId) {
        return store.getDoctors().removeIf(d -> doctorId.equals(d.getId())) ? ok(null) : returnFailure("医生不存在");
    }

    @Override
    public ResultInfo<Map<String, DoctorDetailInfoEntity>> selectByIdList(List<String> ids) {
        return ok(where(store.getDoctors(), d -> ids.contains(String.valueOf(d.getId()))).stream()
                .collect(Collectors.toMap(d -> String.valueOf(d.getId()), d -> d)));
    }
}
