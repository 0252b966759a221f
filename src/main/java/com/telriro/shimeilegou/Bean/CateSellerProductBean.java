/*
 * Holds type and a flat list of product rows, without paging. DataBean is also the base of
 * AllPreceBean's rows, so adding or changing a field here changes both lists.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * api/cateSellerProduct: a shop's products in one category, as a plain list.
 */
public class CateSellerProductBean {

    private String type;
    private List<DataBean> data;

    public String getType() {
        return type;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** A product row of a list: a tap opens the product by id. */
    public static class DataBean {
        private String id;
        private String product_name;
        private String subtitle;
        private String thumbnail;
        private String price;
        private String sales;

        public String getId() {
            return id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getSubtitle() {
            return subtitle;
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
