package com.dalrorel.dsports.bean;

/**
 * A service entry on the venue page: its label and local drawable.
 */
public class VenueResoureBean {
    private String name;
    private int resId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
