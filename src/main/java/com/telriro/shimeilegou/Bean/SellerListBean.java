/*
 * Holds shop rows for a list, each with an id, name, logo, type, preview products and a local
 * visibility flag. The outer class has no fields and only serves as a namespace for DataBeanX. Its
 * ProductBean is also reused by the collected-shops answer.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * Shops shown as rows with their logo, name, type and up to three products.
 */
public class SellerListBean {

    public static class DataBeanX {

        public static class DataBean {
            private String id;
            private String name;
            private String logo;
            private String type;
            private List<ProductBean> product;
            /**
             * transient keeps this flag out of Java serialization. It starts false and changes
             * only through the setter.
             */
            private transient boolean visible;

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public String getType() {
                return type;
            }

            public List<ProductBean> getProduct() {
                return product;
            }

            public boolean isVisible() {
                return visible;
            }

            public void setVisible(boolean visible) {
                this.visible = visible;
            }

            public static class ProductBean {
                private String thumbnail;

                public String getThumbnail() {
                    return thumbnail;
                }
            }
        }
    }
}
