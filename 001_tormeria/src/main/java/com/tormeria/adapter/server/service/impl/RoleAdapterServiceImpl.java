/*
 * Fetches a role's permission view from the role client, either by account view id or by role id.
 * When the role id is -1, it replaces the view's hospital permission list with one entry for each
 * hospital the hospital client returns from an unfiltered listing. Both lookups unwrap the client
 * result directly and share getHospitalInfoAll for that case. The two injected clients are the
 * only state.
 */
package com.tormeria.adapter.server.service.impl;

import com.tormeria.adapter.server.service.RoleAdapterService;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.hospital.client.HospitalInfoClient;
import com.tormeria.hospital.common.model.HospitalInfoEntity;
import com.tormeria.sysinfo.client.RoleClient;
import com.tormeria.sysinfo.common.vo.HospitalPermissionsVo;
import com.tormeria.sysinfo.common.vo.RolePermissionVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoleAdapterServiceImpl implements RoleAdapterService {

    @Autowired
    private RoleClient roleClient;

    @Autowired
    private HospitalInfoClient hospitalInfoClient;

    @Override
    public RolePermissionVo getHospitalInfoByAccountViewId(String accountViewId) {
        ResultInfo<RolePermissionVo> rolePermissionVoResultInfo = roleClient.getAllPermissionByAccountViewId(accountViewId);
        RolePermissionVo rolePermissionVo = rolePermissionVoResultInfo.getResult();
        // The role id is read from the returned view, so a null result or a null role id throws
        // NullPointerException here. equals(-1L) compares against a Long and matches only the
        // value -1.
        Long roleId = rolePermissionVo.getRoleId();
        if(roleId.equals(-1L)){
            List<HospitalPermissionsVo> hospitalPermissionsVos = getHospitalInfoAll();
            rolePermissionVo.setHospitalPermissionsVoList(hospitalPermissionsVos);
        }
        return rolePermissionVo;
    }

    @Override
    public RolePermissionVo getHospitalInfoByRoleId(Long roleId) {
        ResultInfo<RolePermissionVo> rolePermissionVoResultInfo = roleClient.getAllPermissionByRoleId(roleId);
        RolePermissionVo rolePermissionVo = rolePermissionVoResultInfo.getResult();
        // Here the -1 check uses the argument, not the role id held in the returned view.
        if(roleId.equals(-1L)){
            List<HospitalPermissionsVo> hospitalPermissionsVos = getHospitalInfoAll();
            rolePermissionVo.setHospitalPermissionsVoList(hospitalPermissionsVos);
        }
        return rolePermissionVo;
    }


    public List<HospitalPermissionsVo> getHospitalInfoAll(){
        // Null is passed as the client's filter argument. Each entity becomes one permission entry
        // with only id and name set, in the order the client returns them.
        ResultInfo<List<HospitalInfoEntity>> resultInfo = hospitalInfoClient.getHospitalInfoList(null);
        List<HospitalInfoEntity> hospitalInfoEntities = resultInfo.getResult();
        List<HospitalPermissionsVo> hospitalPermissionsVos = new ArrayList<>();
        for(HospitalInfoEntity hospitalInfoEntity:hospitalInfoEntities){
            HospitalPermissionsVo hospitalPermissionsVo = new HospitalPermissionsVo();
            hospitalPermissionsVo.setHospitalId(hospitalInfoEntity.getId());
            hospitalPermissionsVo.setHospitalName(hospitalInfoEntity.getName());
            hospitalPermissionsVos.add(hospitalPermissionsVo);
        }
        return hospitalPermissionsVos;
    }
}
