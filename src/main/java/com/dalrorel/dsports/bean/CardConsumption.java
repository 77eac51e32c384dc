/*
 * Holds one card consumption record as a plain mutable object. Amounts, times, site id and mobile
 * are strings and only type is an int, so nothing here parses or checks them. Three fields have
 * two accessor names each, and both names read and write the same field.
 */
package com.dalrorel.dsports.bean;

public class CardConsumption {

    private String amount;
    private String orderTitle;
    private String ordertype;
    private String paytime;
    private String site_id;
    private int type;
    private String usermobile;
    private String username;

    public String getAmount() {
        return amount;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public String getOrdertype() {
        return ordertype;
    }

    /**
     * getPayTime and getPaytime both return paytime, so the two spellings always agree.
     */
    public String getPayTime() {
        return paytime;
    }

    public String getPaytime() {
        return paytime;
    }

    /**
     * getPhone returns usermobile, the same value as getUsermobile.
     */
    public String getPhone() {
        return usermobile;
    }

    public String getSite_id() {
        return site_id;
    }

    /**
     * getTitle and getOrderTitle read the same orderTitle field.
     */
    public String getTitle() {
        return orderTitle;
    }

    public int getType() {
        return type;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public String getUsername() {
        return username;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    /**
     * setPayTime and setPaytime both overwrite paytime, so whichever runs last wins. The same
     * holds for setPhone with setUsermobile and for setTitle with setOrderTitle.
     */
    public void setPayTime(String paytime) {
        this.paytime = paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public void setPhone(String usermobile) {
        this.usermobile = usermobile;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public void setTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
