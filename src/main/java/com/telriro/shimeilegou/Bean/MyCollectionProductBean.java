/*
 * Models a page of collected products: a type and a message at the top, then a wrapper whose own
 * data list holds the rows. Because of this double nesting, callers reach the rows through
 * getData().getData(). There are only getters, so missing values stay null.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * One page of the products the user collected.
 */
public class MyCollectionProductBean {

    private String type;
    private String message;
    private DataBeanX data;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * The product identifier is kept as text, like every other field in this row.
             */
            private String product_id;
            private String product_name;
            private String thumbnail;
            /**
             * The price is text, so any arithmetic must parse it first, and a null or malformed
             * value fails at that parse.
             */
            private String price;

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
