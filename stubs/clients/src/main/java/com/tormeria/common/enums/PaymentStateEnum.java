/*
 * Stand-in for the registration service's states of a registration order.
 */
package com.tormeria.common.enums;

import java.util.Arrays;

public enum PaymentStateEnum {
    STATE_PAYMENT_WAITPAY(110, "待支付"),
    STATE_PAYMENT_ALREADYPAY(120, "已支付"),
    STATE_PAYMENT_RETIRED(131, "已退号"),
    STATE_PAYMENT_COMPLETED(140, "已完成");

    private final Integer value;
    private final String display;

    PaymentStateEnum(Integer value, String display) {
        this.value = value;
        this.display = display;
    }

    public static PaymentStateEnum getByValue(Integer value) {
        return Arrays.stream(values()).filter(e -> e.value.equals(value)).findFirst().orElse(null);
    }

    public Integer getValue() {
        return value;
    }

    public String getDisplay() {
        return display;
    }
}
