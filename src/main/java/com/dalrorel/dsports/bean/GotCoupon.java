/*
 * One received coupon: a receive timestamp such as 2017-07-29 00:00:00 and a price string such as
 * 10.00, both kept unparsed.
 */
package com.dalrorel.dsports.bean;

/**
 * 我获得的优惠券
 */
public class GotCoupon {


    /**
     * receive_time : 2017-07-29 00:00:00
     * price : 10.00
     */

    private String receive_time;
    private String price;

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
