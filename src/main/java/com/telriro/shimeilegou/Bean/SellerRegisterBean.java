package com.telriro.shimeilegou.Bean;

/**
 * The answer to a merchant registration: a type and a message, as every plain answer.
 */
public class SellerRegisterBean extends CodeBean {
}
