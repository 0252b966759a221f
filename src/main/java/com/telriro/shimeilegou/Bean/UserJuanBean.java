/*
 * Models the coupon list answer: a wrapper data object whose own data list holds the coupons, so
 * rows are reached through getData().getData(). Each coupon has a name, value, amount, validity
 * times and state, all as text, and no id.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * The user's coupons (api/userCoupon); state "0" unused, "1" used, "2" expired.
 */
public class UserJuanBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String coupon_name;
            private String coupon_price;
            private String amount;
            private String create_time;
            private String expire_time;
            /**
             * Compare the state as text with "0", "1" or "2"; any other value, including null,
             * matches none of them.
             */
            private String state;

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

            public String getState() {
                return state;
            }
        }
    }
}
