/*
 * Holds the reply that lists express companies: type, message, and a list of id and name pairs,
 * both kept as strings. Gson fills the fields, and the class only reads them back.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * The express companies (api/getExpress) a return can be shipped with.
 */
public class WuliuItemBean {

    private String type;
    private String message;
    private List<DataBean> data;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
