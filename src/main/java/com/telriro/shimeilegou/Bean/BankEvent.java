package com.telriro.shimeilegou.Bean;

/**
 * Carries a message and a type string. The one-argument constructor sets the type to an empty
 * string, so getmType returns non-null for events built that way.
 */
public class BankEvent {
private String mMsg;
    private String mType;

    public BankEvent(String msg) {
        this.mMsg = msg;
        this.mType = "";
    }

    public  BankEvent (String mMsg,String mType){
        this.mMsg = mMsg;
        this.mType = mType;
    }

    public String getMsg() {
        return mMsg;
    }

    public String getmType() {
        return mType;
    }

}
