/*
 * Holds one price range of the search filter. The bounds are fixed at construction, and only the
 * chosen flag can change afterwards.
 */
package com.telriro.shimeilegou.Bean;

/**
 * A price range of the search filter: min, max ("-" for none) and check ("1" when chosen).
 */
public class JiageBean {

    private String min;
    private String max;
    private String check;

    public JiageBean(String min, String max, String check) {
        this.min = min;
        this.max = max;
        this.check = check;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public String getCheck() {
        return check;
    }

    /**
     * Changes the selection in place while the bounds stay as they were built.
     */
    public void setCheck(String check) {
        this.check = check;
    }
}
