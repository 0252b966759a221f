/*
 * Two private fields without accessors, so nothing here exposes their values.
 */
package com.telriro.shimeilegou.Bean;

/**
 * api/findInfo: the value of one field of the signed-in user's account. The product page keeps
 * the answer and reads nothing from it yet.
 */
public class FindInfoBean {

    private String type;
    private String data;
}
