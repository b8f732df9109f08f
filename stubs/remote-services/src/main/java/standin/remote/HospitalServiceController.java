/*
 * Stand-in for the hospital service: hospitals, departments and medical services.
 */
package standin.remote;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.hospital.client.HospitalDepartmentClient;
import com.tormeria.hospital.client.HospitalInfoClient;
import com.tormeria.hospital.client.SystemServiceInfoClient;
import com.tormeria.hospital.common.model.HospitalInfoEntity;
import com.tormeria.hospital.common.vo.HospitalDepartmentVo;
import com.tormeria.hospital.common.vo.SystemServiceVo;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class HospitalServiceController extends StandInController
        implements HospitalInfoClient, HospitalDepartmentClient, SystemServiceInfoClient {

    @Override
    public ResultInfo<List<HospitalInfoEntity>> getHospitalInfoList(String name) {
        return ok(where(store.getHospitals(), h -> name == null || h.getName().contains(name)));
    }

    @Override
    public ResultInfo<Map<Long, HospitalInfoEntity>> getHospitalInfoMap(List<Long> ids) {
        return ok(where(store.getHospitals(), h -> ids.contains(h.getId())).stream()
                .collect(Collectors.toMap(HospitalInfoEntity::getId, h -> h)));
    }

    @Override
    public ResultInfo<Map<Long, HospitalDepartmentVo>> getDepartmentMap(List<Long> ids) {
        return ok(where(store.getDepartments(), d -> ids.contains(d.getId())).stream()
                .collect(Collectors.toMap(HospitalDepartmentVo::getId, d -> d)));
    }

    @Override
    public ResultInfo<List<SystemServiceVo>> getAllSystemServiceList() {
        return ok(store.getSystemServices());
    }
}
