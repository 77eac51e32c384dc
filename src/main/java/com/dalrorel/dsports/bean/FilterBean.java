/*
 * Holds one filter category. All four fields are strings, including the gcategoryid id, and each
 * is null until its setter runs.
 */
package com.dalrorel.dsports.bean;

/**
 * 筛选bean
 */
public class FilterBean {

    private String gcategoryid;
    private String name;
    private String icon;//筛选显示（保留）
    private String first_page_icon;//广告显示

    /**
     * gcategoryid is kept as text, so ids must be compared with equals rather than ==.
     */
    public String getGcategoryid() {
        return gcategoryid;
    }

    public void setGcategoryid(String gcategoryid) {
        this.gcategoryid = gcategoryid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFirst_page_icon() {
        return first_page_icon;
    }

    public void setFirst_page_icon(String first_page_icon) {
        this.first_page_icon = first_page_icon;
    }
}
