/*
 * Holds one stored-value balance tied to a member and a venue. The balance and validity period are
 * kept as strings, the discount as a float and payway as an int code. All fields are set and read
 * through plain accessors with no checks.
 */
package com.dalrorel.dsports.bean;

public class BalanceBean {
    // balance string 余额
    private String balance;
    // discount float 折扣率
    private float discount;
    // granter string 授予人
    private String granter;
    // ganter_mobile string 授予人电话
    private String ganter_mobile;
    // memid 用户id
    private String memid;
    // payway int 支付方式
    private int payway;
    // site_id 球馆id
    private String site_id;
    // site_name string 球馆名称
    private String site_name;
    // validate string 有效期
    private String validate;

    public String getBalance() {
        return balance;
    }

    /**
     * discount is a primitive float, so an unset discount reads 0.0 and cannot be told apart from
     * a real zero.
     */
    public float getDiscount() {
        return discount;
    }

    public String getGranter() {
        return granter;
    }

    /**
     * Returns the ganter_mobile field; its accessor names keep that spelling rather than following
     * the granter field.
     */
    public String getGanter_mobile() {
        return ganter_mobile;
    }

    public String getMemid() {
        return memid;
    }

    /**
     * payway is a primitive int, so an unset value reads 0.
     */
    public int getPayway() {
        return payway;
    }

    public String getSite_id() {
        return site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public String getValidate() {
        return validate;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setGranter(String granter) {
        this.granter = granter;
    }

    public void setGanter_mobile(String ganter_mobile) {
        this.ganter_mobile = ganter_mobile;
    }

    public void setMemid(String memid) {
        this.memid = memid;
    }

    public void setPayway(int payway) {
        this.payway = payway;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }
}
