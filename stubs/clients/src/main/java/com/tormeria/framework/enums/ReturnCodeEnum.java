/*
 * Stand-in for the platform framework's answer codes.
 */
package com.tormeria.framework.enums;

public enum ReturnCodeEnum {
    SUCCEED(200, "成功"),
    FAILURE(201, "失败");

    private final Integer value;
    private final String display;

    ReturnCodeEnum(Integer value, String display) {
        this.value = value;
        this.display = display;
    }

    public Integer getValue() {
        return value;
    }

    public String getDisplay() {
        return display;
    }
}
