/*
 * Built with all five values, but only id, value and selected have setters. The same object can
 * therefore follow a changed choice in its group, while position and name stay as they were
 * constructed.
 */
package com.telriro.shimeilegou.Bean;

/**
 * The choice made in one specification group of the product page: the chosen value's id and
 * text, and whether a value is selected.
 */
public class GoodsSpeBean {

    private int position;
    private String id;
    private String name;
    private String value;
    private boolean selected;

    public GoodsSpeBean(int position, String id, String name, String value, boolean selected) {
        this.position = position;
        this.id = id;
        this.name = name;
        this.value = value;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
