/*
 * Holds type, message and an order preview. address reuses the address-list entry type. product
 * lists the lines of the order, each with its name, image, sku_name, price and num. goods_price,
 * freight and balance are separate totals. All amounts are Strings as received, so any arithmetic
 * has to parse them first.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * What an order would be: the default address, the products, the goods total, the shipping fee
 * and the user's balance.
 */
public class FlowBean {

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
         * The same type as an address-list entry, so its id, name, phone, address and is_default
         * read the same way.
         */
        private AddressListBean.DataBean address;
        private List<ProductBean> product;
        private String goods_price;
        private String freight;
        private String balance;

        public AddressListBean.DataBean getAddress() {
            return address;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getFreight() {
            return freight;
        }

        public String getBalance() {
            return balance;
        }

        public static class ProductBean {
            private String product_name;
            private String image;
            private String sku_name;
            private String price;
            private String num;

            public String getProduct_name() {
                return product_name;
            }

            public String getImage() {
                return image;
            }

            public String getSku_name() {
                return sku_name;
            }

            public String getPrice() {
                return price;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
