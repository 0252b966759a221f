/*
 * Models a page of the user's orders: a type and a message, then a wrapper with the page numbers
 * and the order rows, each holding its products. The page numbers are ints while everything else
 * is text, so paging can compare numbers directly but prices and counts need parsing.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * One page of the user's orders (api/orderList): the page numbers and the orders with their
 * products.
 */
public class OrderListsBean {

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
        /**
         * These are ints, so an absent value reads as 0 rather than null.
         */
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String order_no;
            private String type;
            private String status;
            private String total_price;
            /**
             * The products of this order; null when absent, so callers must check it before
             * counting.
             */
            private List<OrderProductBean> order_product;

            public String getId() {
                return id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getType() {
                return type;
            }

            /**
             * The only setter in this answer, so a row's type can be rewritten in place after
             * parsing.
             */
            public void setType(String type) {
                this.type = type;
            }

            public String getStatus() {
                return status;
            }

            public String getTotal_price() {
                return total_price;
            }

            public List<OrderProductBean> getOrder_product() {
                return order_product;
            }

            /**
             * A slimmer product shape than the one in the order detail answer, with no id and no
             * shipping fee.
             */
            public static class OrderProductBean {
                private String image;
                private String product_name;
                private String price;
                private String num;

                public String getImage() {
                    return image;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public String getPrice() {
                    return price;
                }

                public String getNum() {
                    return num;
                }
            }
        }
    }
}
