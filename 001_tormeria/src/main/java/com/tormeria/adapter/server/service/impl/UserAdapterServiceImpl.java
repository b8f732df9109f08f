package com.tormeria.adapter.server.service.impl;

import com.tormeria.adapter.server.service.UserAdapterService;

import org.springframework.stereotype.Service;

@Service
public class UserAdapterServiceImpl implements UserAdapterService {


    @Override
    public Integer getCountUserDoneOrder(Long userId) {
        return null;
    }
}
