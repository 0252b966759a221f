/*
 * Callers toast the message and test the type with "1".equals, which is false when type is null.
 */
package com.telriro.shimeilegou.Bean;

/**
 * The plain answer of the shop server: a type ("1" for success) and a message.
 */
public class CodeBean {

    private String type;
    private String message;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
