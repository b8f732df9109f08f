/*
 * Base of the stand-in services' controllers: the shared Store and the success answer.
 */
package standin.remote;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

abstract class StandInController extends BaseController {
    @Autowired
    protected Store store;

    protected <T> ResultInfo<T> ok(T result) {
        return returnSucceed(result, ReturnCodeEnum.SUCCEED.getDisplay());
    }

    protected static <T> List<T> where(List<T> list, Predicate<T> predicate) {
        return list.stream().filter(predicate).collect(Collectors.toList());
    }

    protected static <T> T first(List<T> list, Predicate<T> predicate) {
        return list.stream().filter(predicate).findFirst().orElse(null);
    }
}
