/*
 * Holds type, message and the list of top categories. children uses the same DataBean type, so one
 * class describes both levels, and each child has its own id, name and children.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * The two levels of categories: the top ones, each with its children.
 */
public class GetCategoryBean {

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
        private List<DataBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<DataBean> getChildren() {
            return children;
        }
    }
}
