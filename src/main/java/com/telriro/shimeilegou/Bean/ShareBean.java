/*
 * Carries the share link as a plain string in data, next to the type and the message.
 */
package com.telriro.shimeilegou.Bean;

/**
 * api/share: the URL to share for a product.
 */
public class ShareBean {

    private String type;
    private String message;
    private String data;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
