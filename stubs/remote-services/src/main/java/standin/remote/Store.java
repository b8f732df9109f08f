/*
 * Stand-in data of the platform's services, held in memory; the JSON file it is loaded from has one
 * key per field.
 */
package standin.remote;

import com.tormeria.common.vo.DoctorScheduleVo;
import com.tormeria.common.vo.ExaminationOrderVo;
import com.tormeria.common.vo.RegistrationOrderVo;
import com.tormeria.consultation.common.model.ConsultationEntity;
import com.tormeria.doctor.common.DoctorDetailInfoEntity;
import com.tormeria.hospital.common.model.HospitalInfoEntity;
import com.tormeria.hospital.common.vo.HospitalDepartmentVo;
import com.tormeria.hospital.common.vo.SystemServiceVo;
import com.tormeria.patient.common.dto.PatientInfoDTO;
import com.tormeria.patient.common.model.PatientOrderEntity;
import com.tormeria.sysinfo.common.vo.RolePermissionVo;
import com.tormeria.user.common.model.UserAccountEntity;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class Store {
    private List<HospitalInfoEntity> hospitals;
    private List<HospitalDepartmentVo> departments;
    private List<SystemServiceVo> systemServices;
    private List<DoctorDetailInfoEntity> doctors;
    private List<DoctorScheduleVo> schedules;
    private List<RegistrationOrderVo> registrationOrders;
    private List<ExaminationOrderVo> examinationOrders;
    private List<ConsultationEntity> consultations;
    private List<UserAccountEntity> users;
    private List<PatientInfoDTO> patients;
    private List<PatientOrderEntity> patientOrders;
    private List<RolePermissionVo> roles;
    /** accountViewId to roleId */
    private Map<String, Long> accountRoles;
}
