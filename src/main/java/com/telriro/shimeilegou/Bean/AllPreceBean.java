/*
 * Wraps a type and a nested page of rows. The row class extends CateSellerProductBean.DataBean and
 * adds nothing, so any code that takes those rows also takes these.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * api/sellerProList: one page of a shop's products in a category, sorted.
 */
public class AllPreceBean {

    private String type;
    private DataBeanX data;

    public String getType() {
        return type;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /** A product row, as the shop's category list has it. */
        public static class DataBean extends CateSellerProductBean.DataBean {
        }
    }
}
