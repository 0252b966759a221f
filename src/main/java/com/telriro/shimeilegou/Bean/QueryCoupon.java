/*
 * Models the coupon query answer: a type, a message and a flat list of coupons, each with an id,
 * name, value, amount and validity times as text. Unlike the product's coupon list, these entries
 * have no state field and no setters.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * The user's unused coupons, offered for an order.
 */
public class QueryCoupon {

    private String type;
    private String message;
    private List<DataBean> data;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Identifies the coupon chosen for an order and is kept as the delivered text.
         */
        private String id;
        private String coupon_name;
        private String coupon_price;
        private String amount;
        private String create_time;
        private String expire_time;

        public String getId() {
            return id;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExpire_time() {
            return expire_time;
        }
    }
}
