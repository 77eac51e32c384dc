/*
 * One venue category: id, name, icon and the VenueSimpleItem venues under it; VenueBean and
 * VenuenCategoryList both hold lists of these.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class VenuenCategory {
    /**
     * Kept as a String, while VenueBean stores gcategoryid as an int, so comparing the two needs a
     * conversion.
     */
    private String gcategoryid;
    private String name;
    private String icon;
    private List<VenueSimpleItem> siteList;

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

    public List<VenueSimpleItem> getSiteList() {
        return siteList;
    }

    public void setSiteList(List<VenueSimpleItem> siteList) {
        this.siteList = siteList;
    }
}
