/*
 * Stand-in for the user service: user accounts.
 */
package standin.remote;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.user.client.UserAccountClient;
import com.tormeria.user.common.model.UserAccountEntity;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserServiceController extends StandInController implements UserAccountClient {

    @Override
    public ResultInfo<UserAccountEntity> findUserAccountByMobileNumber(String mobileNumber) {
        return ok(first(store.getUsers(), u -> mobileNumber.equals(u.getMobileNumber())));
    }
}
