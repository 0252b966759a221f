/*
 * Wraps the message list answer as a list of entries, each with a title, content and time held as
 * strings.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * The user's messages (api/messageList).
 */
public class MessageListBean {

    /**
     * Stays null when nothing fills it, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
