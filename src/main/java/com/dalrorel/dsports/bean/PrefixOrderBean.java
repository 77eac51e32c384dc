/*
 * Describes one order: orderid, gi_id, site_name, granted_name and granted_mobile as strings, plus
 * preList, a list of PrefixBean entries, the same type PreSection wraps as item rows. preList
 * stays null until setPreList stores the given reference without copying it.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class PrefixOrderBean {

    private String gi_id;
    private String granted_mobile;
    private String granted_name;
    private String orderid;
    private List<PrefixBean> preList;
    private String site_name;

    public String getGi_id() {
        return gi_id;
    }

    public String getGranted_mobile() {
        return granted_mobile;
    }

    public String getGranted_name() {
        return granted_name;
    }

    public String getOrderid() {
        return orderid;
    }

    public List<PrefixBean> getPreList() {
        return preList;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setGi_id(String gi_id) {
        this.gi_id = gi_id;
    }

    public void setGranted_mobile(String granted_mobile) {
        this.granted_mobile = granted_mobile;
    }

    public void setGranted_name(String granted_name) {
        this.granted_name = granted_name;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPreList(List<PrefixBean> preList) {
        this.preList = preList;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }
}
