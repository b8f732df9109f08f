/*
 * A checked exception whose message carries the failure text that adapter services report to
 * callers.
 */
package com.tormeria.adapter.server.exception;

/**
 * @ClassName AdapterException
 * @Description 自定义异常
 */
public class AdapterException extends Exception {
    public AdapterException() {
        super();
    }
    public AdapterException(String message) {
        super(message);
    }
}
