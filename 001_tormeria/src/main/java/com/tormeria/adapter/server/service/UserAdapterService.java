package com.tormeria.adapter.server.service;

/**
 * Order counts for a single user, looked up by user id.
 */
public interface UserAdapterService {
    /**
     * 查询用户已完成订单数量
     * @param userId
     * @return
     */
    Integer getCountUserDoneOrder(Long userId);
}
