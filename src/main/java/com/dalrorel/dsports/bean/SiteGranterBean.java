/*
 * Holds a site's balance, id, name and valid date as Strings, together with the list of GrantUser
 * entries it has granted. The list is stored and returned as the same reference.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class SiteGranterBean {

    private String balance;
    private String site_id;
    private String site_name;
    private String valid_date;
    /**
     * The list stays null until setGrantedList is called, so callers must null-check it before
     * iterating.
     */
    private List<GrantUser> grantedList;

    public String getBalance() {
        return balance;
    }

    public List<GrantUser> getGrantedList() {
        return grantedList;
    }

    public String getSite_id() {
        return site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setGrantedList(List<GrantUser> grantedList) {
        this.grantedList = grantedList;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }
}
