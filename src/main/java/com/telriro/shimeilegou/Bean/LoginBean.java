/*
 * Models the login answer: its type, its message and a nested object that carries the token. There
 * are only getters, so every field stays null unless something sets it directly.
 */
package com.telriro.shimeilegou.Bean;

public class LoginBean {

    private String type;
    private String message;
    private DataBean data;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
