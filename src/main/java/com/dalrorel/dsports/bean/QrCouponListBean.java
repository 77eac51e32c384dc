/*
 * Pairs coupon_list, a list of CouponBean entries, with price and receive_time, both kept as
 * strings; nothing here parses or checks them, and the list is null until set.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class QrCouponListBean {

    private List<CouponBean> coupon_list;
    private String price;
    private String receive_time;

    public List<CouponBean> getCoupon_list() {
        return coupon_list;
    }

    public String getPrice() {
        return price;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setCoupon_list(List<CouponBean> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }
}
