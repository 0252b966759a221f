/*
 * Holds a server answer with a status type, a message and a list of addresses. Each DataBean has
 * id, name, phone, address text and is_default, all as Strings with getters only. Callers
 * therefore compare texts, not numbers or booleans. FlowBean reuses DataBean for an order's
 * address.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * The user's shipping addresses.
 */
public class AddressListBean {

    private String type;
    private String message;
    private List<DataBean> data;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String phone;
        private String address;
        private String is_default;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getIs_default() {
            return is_default;
        }
    }
}
