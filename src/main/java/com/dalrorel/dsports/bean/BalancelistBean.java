/*
 * Describes one balance card entry for a venue: display strings for balance, discounts and last
 * recharge time, barcode and qrcode strings, a validity flag, and the SiteListBean sites it
 * applies to along with their count. Unlike BalanceBean, discount here is a String.
 */
package com.dalrorel.dsports.bean;

import java.util.ArrayList;

public class BalancelistBean  {
    private String balanceStr ;
    private  String barcode;
    private ArrayList<SiteListBean> disSiteList;
    private String discount;
    private String info ;
    private int is_valid;
    private String last_recharge_time;
    private String min_discount ;
    private String qrcode;
    private int siteCount;
    private String site_id ;
    private String site_name ;
    private String sitelog;

    public String getBalanceStr() {
        return balanceStr;
    }

    public void setBalanceStr(String balanceStr) {
        this.balanceStr = balanceStr;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * The declared type is ArrayList, not List, so a list from Arrays.asList or Collections must
     * be copied into an ArrayList before it can be passed to setDisSiteList.
     */
    public ArrayList<SiteListBean> getDisSiteList() {
        return disSiteList;
    }

    public void setDisSiteList(ArrayList<SiteListBean> disSiteList) {
        this.disSiteList = disSiteList;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * is_valid is a primitive int and reads 0 when unset.
     */
    public int getIs_valid() {
        return is_valid;
    }

    public void setIs_valid(int is_valid) {
        this.is_valid = is_valid;
    }

    public String getLast_recharge_time() {
        return last_recharge_time;
    }

    public void setLast_recharge_time(String last_recharge_time) {
        this.last_recharge_time = last_recharge_time;
    }

    public String getMin_discount() {
        return min_discount;
    }

    public void setMin_discount(String min_discount) {
        this.min_discount = min_discount;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * siteCount is stored separately and is not derived from disSiteList's size, so the two can
     * disagree if they are set independently.
     */
    public int getSiteCount() {
        return siteCount;
    }

    public void setSiteCount(int siteCount) {
        this.siteCount = siteCount;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getSitelog() {
        return sitelog;
    }

    public void setSitelog(String sitelog) {
        this.sitelog = sitelog;
    }
}
