/*
 * Carries the fields of a gift request: granted_name, granter_mobile, mobile, orderId and an int
 * type, each filled through its setter.
 */
package com.dalrorel.dsports.bean;

/**
 * 人员赠送发送的Request
 */
public class GrantRequest {
    private String granted_name;
    private String granter_mobile;
    private String mobile;
    private String orderId;
    private int type;

    public String getGranted_name() {
        return granted_name;
    }

    public void setGranted_name(String granted_name) {
        this.granted_name = granted_name;
    }

    public String getGranter_mobile() {
        return granter_mobile;
    }

    public void setGranter_mobile(String granter_mobile) {
        this.granter_mobile = granter_mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * type is an int whose codes are not defined here, and it reads as 0 if it is never set.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
