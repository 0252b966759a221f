/*
 * Holds a logistics reply as Gson fills it: type and message, then data with the express company's
 * name, the tracking number and the trace. The trace is a list of entries, each pairing a text
 * with its time, both kept as strings. The class has only getters, so every value comes from
 * parsing.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * An order's or a return's logistics: the company, the number and the trace.
 */
public class WuliuBean {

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
        private String express_name;
        private String express_number;
        private List<TraceBean> trace;

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_number() {
            return express_number;
        }

        public List<TraceBean> getTrace() {
            return trace;
        }

        public static class TraceBean {
            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
