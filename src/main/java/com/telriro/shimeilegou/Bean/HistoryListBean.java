/*
 * Nests the answer three levels deep. data holds a list of day entries, each with its day text and
 * the products opened that day, and a product has id, name, price and thumbnail. A flat list of
 * all products needs a walk over every day's list, in the order received.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * The products the user opened, one entry per day (api/historyList).
 */
public class HistoryListBean {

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
            private String day;
            private List<ListBean> list;

            public String getDay() {
                return day;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String id;
                private String name;
                private String price;
                private String thumbnail;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public String getThumbnail() {
                    return thumbnail;
                }
            }
        }
    }
}
