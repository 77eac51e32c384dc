/*
 * Wraps a list of BalanceBean entries with three summary values: two discount rates and the site
 * name for the lowest discount, all kept as strings. Callers must parse the rate strings before
 * comparing them numerically, and the list is null until setList is called.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class BalanceBeanPay {
    // list array 余额列表
    private List<BalanceBean> list;
    // min_dscard_dis 卡折扣率
    private String min_dscard_dis;
    // min_site_name string 最低折扣球馆名称
    private String min_site_name;
    // min_sitecard_dis 球馆卡折扣率
    private String min_sitecard_dis;

    public List<BalanceBean> getList() {
        return list;
    }

    public String getMin_dscard_dis() {
        return min_dscard_dis;
    }

    public String getMin_site_name() {
        return min_site_name;
    }

    public String getMin_sitecard_dis() {
        return min_sitecard_dis;
    }

    public void setList(List<BalanceBean> list) {
        this.list = list;
    }

    public void setMin_dscard_dis(String min_dscard_dis) {
        this.min_dscard_dis = min_dscard_dis;
    }

    public void setMin_site_name(String min_site_name) {
        this.min_site_name = min_site_name;
    }

    public void setMin_sitecard_dis(String min_sitecard_dis) {
        this.min_sitecard_dis = min_sitecard_dis;
    }
}
