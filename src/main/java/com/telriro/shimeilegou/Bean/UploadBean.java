/*
 * Carries the stored file's name as text in data, next to the type, with no message field.
 */
package com.telriro.shimeilegou.Bean;

/**
 * The answer of an upload (api/upload): the stored file's name.
 */
public class UploadBean {

    private String type;
    private String data;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
