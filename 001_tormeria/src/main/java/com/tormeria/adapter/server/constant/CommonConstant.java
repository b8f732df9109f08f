/*
 * User-facing error texts that the doctor adapter service puts into the AdapterException messages
 * it throws.
 */
package com.tormeria.adapter.server.constant;

public class CommonConstant {

    /**
     * 错误提示
     */
    public static final String HAVE_SCHEDU="有排班不能删除";
    /**
     * Also thrown when any remote lookup checked by doctorServerTrate returns a null result.
     */
    public static final String DOCTOR_NOT_EXIT="医生不存在";
    public static final String ORDER_UNFINISHED="有未完成订单";
    public static final String CONSUL_DELETE_FAILURE="会诊订单删除失败";
    public static final String REGIST_DELETE_FAILURE="挂号订单删除失败";
    public static final String DELETE_FAILURE="删除失败";
    public static final String NOT_APPOIN_TIME="暂无图文与门诊预约";

}
