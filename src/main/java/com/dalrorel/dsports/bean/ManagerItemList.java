/*
 * Groups one clubhouse's id and name with the list of its project items; getList returns the
 * stored list itself, or null if it was never set.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

/**
 * 会所内部项目的详情列表
 */
public class ManagerItemList {
    private String site_id; //会所ID
    private String site_name; //会所名字
    private List<ManagerItem> list; //会所的项目列表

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

    public List<ManagerItem> getList() {
        return list;
    }

    public void setList(List<ManagerItem> list) {
        this.list = list;
    }
}
