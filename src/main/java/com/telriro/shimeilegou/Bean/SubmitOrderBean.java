/*
 * Models the checkout answer: a type, a message and a data object describing the new order. All
 * four order fields are text, including the sum, so any arithmetic on the sum must parse it first.
 */
package com.telriro.shimeilegou.Bean;

/**
 * The order a checkout created: its id, number, sum and status.
 */
public class SubmitOrderBean {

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
        private String order_no;
        private String total_price;
        private String status;

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getStatus() {
            return status;
        }
    }
}
