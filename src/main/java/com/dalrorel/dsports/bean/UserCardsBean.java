/*
 * Holds one user card's balance, balance text, last recharge time and site id, name and logo.
 * Three accessor pairs expose fields under other names: amount maps to balance, name to site_name
 * and vid to site_id.
 */
package com.dalrorel.dsports.bean;

public class UserCardsBean {
    // 余额
    private String balance;
    private String balanceStr;
    private String last_recharge_time;
    private String site_id;
    private String site_name;
    private String sitelog;

    /**
     * Reads and writes the balance field; there is no getBalance or setBalance, so through
     * accessors the value is reachable only as amount.
     */
    public String getAmount() {
        return balance;
    }

    public void setAmount(String amount) {
        this.balance = amount;
    }

    public String getBalanceStr() {
        return balanceStr;
    }

    public void setBalanceStr(String balanceStr) {
        this.balanceStr = balanceStr;
    }

    public String getLast_recharge_time() {
        return last_recharge_time;
    }

    public void setLast_recharge_time(String last_recharge_time) {
        this.last_recharge_time = last_recharge_time;
    }

    public String getName() {
        return site_name;
    }

    public void setName(String name) {
        this.site_name = name;
    }

    /**
     * vid is site_id under another name; setVid writes that same field.
     */
    public String getVid() {
        return site_id;
    }

    public void setVid(String vid) {
        this.site_id = vid;
    }

    public String getSitelog() {
        return sitelog;
    }

    public void setSitelog(String sitelog) {
        this.sitelog = sitelog;
    }
}
