/*
 * Stand-in for the platform framework's answer wrapper: a code (see ReturnCodeEnum), a message and a result.
 */
package com.tormeria.framework.common;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResultInfo<T> {
    private int code;
    private String msg;
    private T result;
}
