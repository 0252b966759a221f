/*
 * Holds the balance changes as a list of money, type and time strings; the list stays null unless
 * something fills it.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * The user's balance changes (api/tradeList); type "1" an order paid, "2" a withdrawal.
 */
public class TradeListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Held as text, so it must be parsed before summing; for example, "10.00" and "5.50" give
         * 15.50.
         */
        private String money;
        private String type;
        private String time;

        public String getMoney() {
            return money;
        }

        public String getType() {
            return type;
        }

        public String getTime() {
            return time;
        }
    }
}
