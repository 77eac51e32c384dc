/*
 * Exposes the pay parameters read-only: there is no constructor or setter, so each field stays
 * null unless filled without them.
 */
package com.dalrorel.dsports.bean;

/**
 * The server's signed WeChat pay request (SignBean.wxSign), handed to WechatPayTask.
 */
public class WechatPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Named packageValue because package is a Java keyword and cannot be a field name.
     */
    private String packageValue;
    private String noncestr;
    /**
     * The timestamp is a string, not a number.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
