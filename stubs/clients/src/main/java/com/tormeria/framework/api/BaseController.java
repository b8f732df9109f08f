/*
 * Stand-in for the platform framework's base of every controller: wraps answers in a ResultInfo.
 */
package com.tormeria.framework.api;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;

public class BaseController {

    protected <T> ResultInfo<T> returnSucceed(T result, String msg) {
        return new ResultInfo<>(ReturnCodeEnum.SUCCEED.getValue(), msg, result);
    }

    protected <T> ResultInfo<T> returnSucceed(String msg) {
        return returnSucceed(null, msg);
    }

    protected <T> ResultInfo<T> returnFailure(String msg) {
        return new ResultInfo<>(ReturnCodeEnum.FAILURE.getValue(), msg, null);
    }
}
