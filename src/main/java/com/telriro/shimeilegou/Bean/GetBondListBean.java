/*
 * Holds a nested data object with bond_state and a list of records. Each record keeps create_time,
 * amount and state as Strings, and the answer carries no type or message field.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * The user's bond state ("0" unpaid) and bond records (api/getBondList).
 */
public class GetBondListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private String bond_state;
        private List<DataBean> data;

        public String getBond_state() {
            return bond_state;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String create_time;
            private String amount;
            private String state;

            public String getCreate_time() {
                return create_time;
            }

            public String getAmount() {
                return amount;
            }

            public String getState() {
                return state;
            }
        }
    }
}
