/*
 * Holds the reply to queryBondState: type, message, and data with two int states. HomeFragment
 * reads seller_state to choose a screen, and it passes bond_state on only when seller_state is 2.
 */
package com.telriro.shimeilegou.Bean;

/**
 * The user's merchant state (0 none, 1 under review, 2 approved) and bond state.
 */
public class queryBondStateBean {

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
        /**
         * These are ints, so a field missing from the reply parses as 0.
         */
        private int seller_state;
        private int bond_state;

        public int getSeller_state() {
            return seller_state;
        }

        public int getBond_state() {
            return bond_state;
        }
    }
}
