/*
 * Holds one fixed choice; all four fields are set once by the constructor and have no setters.
 */
package com.telriro.shimeilegou.Bean;

/**
 * One service choice of the return screen: its icon, title, explanation and what is refunded.
 */
public class TuihuanBean {

    /**
     * An int rather than a path or URL, and the class does not check its value.
     */
    private int image;
    private String title;
    private String content;
    /**
     * Passed through unchanged, and the class does not check its value.
     */
    private String serviceType;

    public TuihuanBean(int image, String title, String content, String serviceType) {
        this.image = image;
        this.title = title;
        this.content = content;
        this.serviceType = serviceType;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getServiceType() {
        return serviceType;
    }
}
