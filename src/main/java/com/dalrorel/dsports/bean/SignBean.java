/*
 * Holds a sign string and a WechatPayBean named wxSign; each stays null until its setter is
 * called.
 */
package com.dalrorel.dsports.bean;

public class SignBean {

    private WechatPayBean wxSign;
    private String sign;

    public String getSign() {
        return sign;
    }

    public WechatPayBean getWxSign() {
        return wxSign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setWxSign(WechatPayBean wxSign) {
        this.wxSign = wxSign;
    }

}
