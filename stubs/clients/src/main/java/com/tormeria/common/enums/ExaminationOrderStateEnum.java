/*
 * Stand-in for the registration service's states of an examination order.
 */
package com.tormeria.common.enums;

public enum ExaminationOrderStateEnum {
    STATE_ALREADY_PAY(220),
    STATE_FINISH(260),
    STATE_AGREE_RETIRED(270);

    private final Integer value;

    ExaminationOrderStateEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
