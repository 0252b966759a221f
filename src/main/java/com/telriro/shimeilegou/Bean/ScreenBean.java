/*
 * Models the filter answer: a type and a data object with brand and province lists. Each entry has
 * an id, a name and a text check flag with a setter, so the selection can be changed on the parsed
 * objects themselves.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * api/screen: the brands and provinces of the products that match a search, for the filter
 * panel; check "1" marks the chosen one.
 */
public class ScreenBean {

    private String type;
    private DataBean data;

    public String getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BrandBean> brand;
        private List<ProvinceBean> province;

        public List<BrandBean> getBrand() {
            return brand;
        }

        public List<ProvinceBean> getProvince() {
            return province;
        }

        public static class BrandBean {
            private String brand_id;
            private String name;
            /**
             * Compare with "1"; any other value, including null, means the entry is not chosen.
             */
            private String check;

            public String getBrand_id() {
                return brand_id;
            }

            public String getName() {
                return name;
            }

            public String getCheck() {
                return check;
            }

            /**
             * Setting one entry does not clear the others; this setter changes only its own entry.
             */
            public void setCheck(String check) {
                this.check = check;
            }
        }

        public static class ProvinceBean {
            private String province_id;
            private String name;
            /**
             * Follows the same flag rule as the brands.
             */
            private String check;

            public String getProvince_id() {
                return province_id;
            }

            public String getName() {
                return name;
            }

            public String getCheck() {
                return check;
            }

            public void setCheck(String check) {
                this.check = check;
            }
        }
    }
}
