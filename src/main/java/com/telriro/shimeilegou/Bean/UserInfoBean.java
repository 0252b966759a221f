/*
 * Models the signed-in user's answer: a type, a message and a data object with profile texts,
 * money values as strings and five order counts as ints. The counts default to 0 when absent while
 * every string defaults to null, so callers must test the two kinds differently.
 */
package com.telriro.shimeilegou.Bean;

/**
 * The signed-in user: profile, balance, the fee of a withdrawal, and the order counts.
 */
public class UserInfoBean {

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
        private String id;
        private String nickname;
        private String avatar;
        private String phone;
        /**
         * balance and service_fee are text and must be parsed before any arithmetic.
         */
        private String balance;
        private String service_fee;
        private String record_number;
        private String copyrights;
        private String url;
        /**
         * One count per order state. As ints, these read 0 when the answer omits them, so zero and
         * missing look the same.
         */
        private int total_wait_pay;
        private int total_wait_shipping;
        private int total_wait_receive;
        private int total_wait_refund;
        private int total_wait_assess;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public String getBalance() {
            return balance;
        }

        public String getService_fee() {
            return service_fee;
        }

        public String getRecord_number() {
            return record_number;
        }

        public String getCopyrights() {
            return copyrights;
        }

        public String getUrl() {
            return url;
        }

        public int getTotal_wait_pay() {
            return total_wait_pay;
        }

        public int getTotal_wait_shipping() {
            return total_wait_shipping;
        }

        public int getTotal_wait_receive() {
            return total_wait_receive;
        }

        public int getTotal_wait_refund() {
            return total_wait_refund;
        }

        public int getTotal_wait_assess() {
            return total_wait_assess;
        }
    }
}
