/*
 * Holds type, message and a data object with four parts: banner image texts, category id and name
 * pairs, hot products wrapped in ProductBeanX, and shops typed as
 * SellerListBean.DataBeanX.DataBean, the same as a shop-list entry. Only ProductBeanX and its
 * ProductBean implement Serializable. That lets the hot products travel in a Bundle or Intent as
 * one value, which the outer classes cannot do.
 */
package com.telriro.shimeilegou.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * The home page: banner images, categories, hot products and recommended shops.
 */
public class IndexBean {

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
        private List<String> banner;
        private List<CateBean> cate;
        /**
         * An object that wraps the product list rather than the list itself, so it can be passed
         * on as a single Serializable value.
         */
        private ProductBeanX hot;
        private List<SellerListBean.DataBeanX.DataBean> seller;

        public List<String> getBanner() {
            return banner;
        }

        public List<CateBean> getCate() {
            return cate;
        }

        public ProductBeanX getHot() {
            return hot;
        }

        public List<SellerListBean.DataBeanX.DataBean> getSeller() {
            return seller;
        }

        public static class CateBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /** The hot products, handed to the first tab's page as an argument. */
        public static class ProductBeanX implements Serializable {
            private List<ProductBean> product;

            public List<ProductBean> getProduct() {
                return product;
            }

            /**
             * Must stay Serializable, because serialising ProductBeanX writes each element of
             * product; an element that is not serializable makes that write throw
             * NotSerializableException.
             */
            public static class ProductBean implements Serializable {
                private String id;
                private String product_name;
                private String thumbnail;
                private String price;
                private String sales;
                private String subtitle;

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

                public String getSubtitle() {
                    return subtitle;
                }
            }
        }
    }
}
