/*
 * Models a page of search results: a type, then a wrapper with the page count as text and the
 * rows. The rows reuse CateSellerProductBean.DataBean by subclassing it, so any field change there
 * also changes these rows.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * api/productList: one page of the products that match a search, and the number of pages.
 */
public class SellerProListBean {

    private String type;
    private DataBeanX data;

    public String getType() {
        return type;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private String pages;
        private List<DataBean> data;

        public String getPages() {
            return pages;
        }

        public List<DataBean> getData() {
            return data;
        }

        /** A product row, as the shop's category list has it. */
        public static class DataBean extends CateSellerProductBean.DataBean {
        }
    }
}
