/*
 * Carries type, message and a data object that holds the product list. Unlike the other beans it
 * has setters for data and product and a constructor on ProductBean, so code can build or replace
 * a list itself instead of only reading a parsed answer. Every product value, price and sales
 * included, is a String.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * The products of one home category.
 */
public class CateProductBean {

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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ProductBean> product;

        public List<ProductBean> getProduct() {
            return product;
        }

        /**
         * Replaces the list reference; the list held before is not changed.
         */
        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        public static class ProductBean {
            private String id;
            private String product_name;
            private String thumbnail;
            private String price;
            private String sales;
            private String subtitle;

            /**
             * Stores the six arguments in the order given. Swapping two String arguments still
             * compiles but shows the wrong texts.
             */
            public ProductBean(String id, String product_name, String thumbnail, String price, String sales, String subtitle) {
                this.id = id;
                this.product_name = product_name;
                this.thumbnail = thumbnail;
                this.price = price;
                this.sales = sales;
                this.subtitle = subtitle;
            }

            public String getId() {
                return id;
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

            public String getSales() {
                return sales;
            }
        }
    }
}
