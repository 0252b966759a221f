/*
 * Carries only a type and a message; this answer has no data object to read.
 */
package com.telriro.shimeilegou.Bean;

/**
 * The answer of a return request (api/refundOrder).
 */
public class RefundOrderBean {

    private String type;
    private String message;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
