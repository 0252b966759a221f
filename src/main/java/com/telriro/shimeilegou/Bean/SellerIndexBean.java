/*
 * Models a shop's home answer: a data object with the shop's texts, banner image paths, collection
 * flag and a two-level category tree. Each category holds a first-level name and a list of
 * children. Only the children are Serializable, so a child can be put whole into an Android
 * Bundle, but the types around it cannot.
 */
package com.telriro.shimeilegou.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * api/sellerIndex: a shop's banner images, logo, name, kind, score, QQ, whether the signed-in
 * user collected it, and the categories of its products (first level with their children).
 */
public class SellerIndexBean {

    /**
     * type has no getter, so only data can be read from this answer.
     */
    private String type;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String logo;
        private String type;
        private String score;
        private String customer_service_qq;
        private String is_collection;
        private List<String> images;
        private List<CategoryBean> category;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getType() {
            return type;
        }

        public String getScore() {
            return score;
        }

        public String getCustomer_service_qq() {
            return customer_service_qq;
        }

        public String getIs_collection() {
            return is_collection;
        }

        /**
         * The setter lets the flag change on the parsed object without a new request.
         */
        public void setIs_collection(String is_collection) {
            this.is_collection = is_collection;
        }

        public List<String> getImages() {
            return images;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public static class CategoryBean {
            private String cate_1_name;
            private List<ChildrenBean> children;

            public String getCate_1_name() {
                return cate_1_name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /** A second-level category; passed to the category pages as a fragment argument. */
            public static class ChildrenBean implements Serializable {
                /**
                 * Serializing a child copies only its id and name, and both are Strings, so no
                 * other type needs to be Serializable.
                 */
                private String cate_2_id;
                private String cate_2_name;

                public String getCate_2_id() {
                    return cate_2_id;
                }

                public String getCate_2_name() {
                    return cate_2_name;
                }
            }
        }
    }
}
