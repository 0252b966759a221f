/*
 * Models the product detail answer: one data object with the product's texts, prices, stock and
 * media, the seller's id, type and promises, and nested lists of reviews, coupons, specification
 * groups and SKUs. Specification values and SKUs are linked by ids. A SKU's sku_str lists one
 * value id per group in group order, so choosing one value per group and joining their ids with
 * commas gives the string to match against sku_str. Only is_collection and a coupon's state have
 * setters, so only those two can change after parsing.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * api/productDetail: one product with its seller's promises, reviews, images, coupons,
 * specification groups and SKUs, and whether the signed-in user collected it.
 */
public class ProductDetailBean {

    private String type;
    private DataBean data;

    public String getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String seller_id;
        private String seller_type;
        /**
         * Null, not empty, when the answer lacks it.
         */
        private List<String> seller_promise;
        private String customer_service;
        private String product_name;
        private String subtitle;
        /**
         * price and market_price are strings, so comparing or subtracting them needs parsing; for
         * example, "99.00" and "129.00" differ by 30.00.
         */
        private String price;
        private String market_price;
        /**
         * This is the product-level stock as text; each SKU has its own stock field for its
         * combination.
         */
        private String stock;
        private String sales;
        private String score;
        private String province;
        private String express_price;
        private String commission;
        private String explain;
        private String video;
        private String video_image;
        /**
         * A text flag with a setter, so the local copy can be updated without fetching the product
         * again.
         */
        private String is_collection;
        private List<String> image;
        private List<AssessBean> assess;
        private List<CouponListBean> couponList;
        /**
         * The order of this list is the order sku_str follows, so it must not be re-sorted before
         * matching SKUs.
         */
        private List<SpecificationsBean> specifications;
        /**
         * Each SKU carries its own price, stock and image, separate from the product-level fields.
         */
        private List<ProductSkuBean> product_sku;

        public String getId() {
            return id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getSeller_type() {
            return seller_type;
        }

        public List<String> getSeller_promise() {
            return seller_promise;
        }

        public String getCustomer_service() {
            return customer_service;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getPrice() {
            return price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getStock() {
            return stock;
        }

        public String getSales() {
            return sales;
        }

        public String getScore() {
            return score;
        }

        public String getProvince() {
            return province;
        }

        public String getExpress_price() {
            return express_price;
        }

        public String getCommission() {
            return commission;
        }

        public String getExplain() {
            return explain;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_image() {
            return video_image;
        }

        public String getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(String is_collection) {
            this.is_collection = is_collection;
        }

        public List<String> getImage() {
            return image;
        }

        public List<AssessBean> getAssess() {
            return assess;
        }

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public List<SpecificationsBean> getSpecifications() {
            return specifications;
        }

        public List<ProductSkuBean> getProduct_sku() {
            return product_sku;
        }

        /** One review: the reviewer, a score "1" to "5", the text and photo paths joined by '|'. */
        public static class AssessBean {
            private String avatar;
            private String nickname;
            private String content;
            /**
             * Held as text, so it must be parsed before being used as a number.
             */
            private String score;
            /**
             * A single string of paths. String.split takes a regex, so the bar must be escaped: a
             * bare "|" means alternation with nothing and splits between every character.
             */
            private String images;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getContent() {
                return content;
            }

            public String getScore() {
                return score;
            }

            public String getImages() {
                return images;
            }
        }

        /** A coupon of the product: state "1" once the user drew it, "0" before. */
        public static class CouponListBean {
            private String id;
            private String coupon_name;
            /**
             * coupon_price and amount are text, so both must be parsed before any arithmetic.
             */
            private String coupon_price;
            private String amount;
            private String create_time;
            private String expire_time;
            /**
             * The only mutable field of a coupon, so its state can change after parsing without a
             * new request.
             */
            private String state;

            public String getId() {
                return id;
            }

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

            public void setState(String state) {
                this.state = state;
            }
        }

        /** A specification group (e.g. 颜色) and its values. */
        public static class SpecificationsBean {
            private String name;
            /**
             * The values of this group; a value's id is what appears in sku_str at this group's
             * position.
             */
            private List<SpecificationsValueBean> specifications_value;

            public String getName() {
                return name;
            }

            public List<SpecificationsValueBean> getSpecifications_value() {
                return specifications_value;
            }

            /** A value; can_check "1" when some SKU with stock holds it. */
            public static class SpecificationsValueBean {
                /**
                 * This id links the value to SKUs; for example, with groups colour then size,
                 * value ids 3 and 7 give the sku_str "3,7".
                 */
                private String id;
                private String value;
                /**
                 * A text flag rather than a boolean, so compare it with "1" instead of testing it
                 * as true or false.
                 */
                private String can_check;

                public String getId() {
                    return id;
                }

                public String getValue() {
                    return value;
                }

                public String getCan_check() {
                    return can_check;
                }
            }
        }

        /** A SKU: sku_str is its value ids, one per group in group order, joined by commas. */
        public static class ProductSkuBean {
            private String id;
            /**
             * Matching compares strings, so the ids need the same order and the same separator;
             * "7,3" does not equal "3,7".
             */
            private String sku_str;
            private String price;
            /**
             * The stock of this combination alone, held as text.
             */
            private String stock;
            private String image;

            public String getId() {
                return id;
            }

            public String getSku_str() {
                return sku_str;
            }

            public String getPrice() {
                return price;
            }

            public String getStock() {
                return stock;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
