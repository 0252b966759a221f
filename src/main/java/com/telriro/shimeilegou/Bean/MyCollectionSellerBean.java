/*
 * Models a page of collected shops: a type and a message, then a wrapper whose data list holds the
 * shop rows, reached through getData().getData(). Each row reuses SellerListBean's product type
 * for its preview products, so a change to that nested class affects both answers.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * One page of the shops the user collected.
 */
public class MyCollectionSellerBean {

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
            private String seller_id;
            private String name;
            private String logo;
            /**
             * This row-level type is separate from the answer's top-level type field.
             */
            private String type;
            /**
             * Null when the answer has no products for this shop, so callers must check it before
             * reading the thumbnails.
             */
            private List<SellerListBean.DataBeanX.DataBean.ProductBean> product;

            public String getSeller_id() {
                return seller_id;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public String getType() {
                return type;
            }

            public List<SellerListBean.DataBeanX.DataBean.ProductBean> getProduct() {
                return product;
            }
        }
    }
}
