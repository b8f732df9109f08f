/*
 * Stand-in for the sysinfo service: roles with their hospitals, and the role of each account.
 */
package standin.remote;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.sysinfo.client.RoleClient;
import com.tormeria.sysinfo.common.vo.RolePermissionVo;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class SysinfoServiceController extends StandInController implements RoleClient {

    @Override
    public ResultInfo<RolePermissionVo> getAllPermissionByAccountViewId(String accountViewId) {
        return getAllPermissionByRoleId(store.getAccountRoles().get(accountViewId));
    }

    @Override
    public ResultInfo<RolePermissionVo> getAllPermissionByRoleId(Long roleId) {
        return ok(first(store.getRoles(), r -> r.getRoleId().equals(roleId)));
    }
}
