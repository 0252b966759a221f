/*
 * Models one order's detail answer: a single data object with identifiers, status, money totals
 * and the creation time, plus a nested address and a list of ordered products. All values are
 * strings, including prices and counts, so any sum or comparison must parse them first. There are
 * only getters, so any field the answer lacks stays null.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * One order (api/orderDetail): its state, totals, address and products.
 */
public class OrderDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String order_no;
        private String type;
        private String status;
        /**
         * The totals are text, so a screen that shows them as money must parse them and cannot
         * rely on numeric defaults.
         */
        private String total_price;
        private String total_express;
        private String total_coupon;
        private String create_time;
        /**
         * Null when no address was given, so callers must check it before reading its parts.
         */
        private AddressBean address;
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

        public String getStatus() {
            return status;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getTotal_express() {
            return total_express;
        }

        public String getTotal_coupon() {
            return total_coupon;
        }

        public String getCreate_time() {
            return create_time;
        }

        public AddressBean getAddress() {
            return address;
        }

        public List<OrderProductBean> getOrder_product() {
            return order_product;
        }

        public static class AddressBean {
            private String username;
            private String mobile;
            private String complete_address;

            public String getUsername() {
                return username;
            }

            public String getMobile() {
                return mobile;
            }

            public String getComplete_address() {
                return complete_address;
            }
        }

        public static class OrderProductBean {
            private String id;
            private String image;
            private String product_name;
            private String price;
            /**
             * num and price are separate strings, so a line total is price times num after parsing
             * both; for example, "2.50" and "3" give 7.50.
             */
            private String num;
            /**
             * Each product carries its own shipping fee alongside the order-level total_express.
             */
            private String express_price;

            public String getId() {
                return id;
            }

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

            public String getExpress_price() {
                return express_price;
            }
        }
    }
}
