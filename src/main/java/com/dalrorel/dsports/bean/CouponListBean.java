/*
 * Describes one coupon group and the coupons in it; every field stays null until its setter runs.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class CouponListBean {
    private String cp_id;
    private String name;
    private String description;
    private String logo;
    private String shareUrl;
    /**
     * May be null, not just empty, if never set, so check before iterating.
     */
    private List<CouponBean> couponList;

    public String getCp_id() {
        return cp_id;
    }

    public void setCp_id(String cp_id) {
        this.cp_id = cp_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getCouponList.
     */
    public void setCouponList(List<CouponBean> couponList) {
        this.couponList = couponList;
    }
}
