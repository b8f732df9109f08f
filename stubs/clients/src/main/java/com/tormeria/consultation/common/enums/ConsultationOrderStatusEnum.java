/*
 * Stand-in for the consultation service's states of a consultation order.
 */
package com.tormeria.consultation.common.enums;

import java.util.Arrays;

public enum ConsultationOrderStatusEnum {
    STATUS_WAIT_PAY(10, "待支付"),
    STATUS_ALREADY_PAY(20, "已支付"),
    STATUS_IN_CONSULTATION(30, "会诊中"),
    STATUS_COMPLETED(40, "已完成");

    private final Integer value;
    private final String display;

    ConsultationOrderStatusEnum(Integer value, String display) {
        this.value = value;
        this.display = display;
    }

    public static ConsultationOrderStatusEnum getByValue(Integer value) {
        return Arrays.stream(values()).filter(e -> e.value.equals(value)).findFirst().orElse(null);
    }

    public Integer getValue() {
        return value;
    }

    public String getDisplay() {
        return display;
    }
}
