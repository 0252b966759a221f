/*
 * Holds only the list of cards, with no type or message field. Each card keeps id, open_bank,
 * card_no and username as Strings.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * The user's bank cards (api/bankList).
 */
public class BankBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String open_bank;
        private String card_no;
        private String username;

        public String getId() {
            return id;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getCard_no() {
            return card_no;
        }

        public String getUsername() {
            return username;
        }
    }
}
