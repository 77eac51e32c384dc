package com.dalrorel.dsports.bean;

/**
 * A contact person sent with a booking or sign-up.
 */
public class SignUserInfo {
    private String name;
    private String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
