/*
 * One locker's state within a floor: a numeric status, id, display name, price text, and a choose
 * flag that is not in the sample record.
 */
package com.dalrorel.dsports.bean;

public class LockerStatusBean {
    /**
     * status : 2
     * loc_id : 1
     * loc_name : 小柜
     */
    private int status; //状态
    private String loc_id; //唯一标志
    private String loc_name; //显示名称
    private boolean choose;//是否选中
    private String price; //储物柜价格

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLoc_id() {
        return loc_id;
    }

    public void setLoc_id(String loc_id) {
        this.loc_id = loc_id;
    }

    public String getLoc_name() {
        return loc_name;
    }

    public void setLoc_name(String loc_name) {
        this.loc_name = loc_name;
    }

    /**
     * choose defaults to false and changes only through setChoose. Status codes such as the
     * sample's 2 get no meaning in this class.
     */
    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
