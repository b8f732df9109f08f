/*
 * Checks the hospitals a role may reach, asked either by role id or by account view id, reading
 * hospitalId from each entry of hospitalPermissionsVoList.
 */
package com.tormeria.adapter.server.api;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RoleAdapterControllerTest extends AdapterTestBase {

    @Test
    void aRoleKeepsItsOwnHospitals() {
        // Role 2 keeps only hospitals 1 and 2, and account staff returns the same pair.
        assertEquals(List.of("1", "2"), hospitalIds("/api/v1/role_adapter/get_all_permission_by_role_id?roleId=2"));
        assertEquals(List.of("1", "2"), hospitalIds("/api/v1/role_adapter/get_all_permission_by_account_view_id?accountViewId=staff"));
    }

    @Test
    void roleMinusOneGetsEveryHospital() {
        // Role -1 gets all three hospitals of the sample data, and the admin account's answer
        // matches it.
        assertEquals(List.of("1", "2", "3"), hospitalIds("/api/v1/role_adapter/get_all_permission_by_role_id?roleId=-1"));
        assertEquals(List.of("1", "2", "3"), hospitalIds("/api/v1/role_adapter/get_all_permission_by_account_view_id?accountViewId=admin"));
    }

    private List<String> hospitalIds(String url) {
        return texts(get(url).get("result").get("hospitalPermissionsVoList"), "hospitalId");
    }
}
