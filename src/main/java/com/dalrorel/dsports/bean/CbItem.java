/*
 * Plain mutable holder with no logic. contentpic, gcategoryid, site_addr, site_id and site_name
 * are strings that stay null until set, and pos and resId are ints that start at 0. No accessor
 * touches another field, so each value is stored exactly as given, with no checks.
 */
package com.dalrorel.dsports.bean;

public class CbItem {

    private String contentpic;
    private String gcategoryid;
    private int pos;
    private int resId;
    private String site_addr;
    private String site_id;
    private String site_name;

    public String getContentpic() {
        return contentpic;
    }

    public String getGcategoryid() {
        return gcategoryid;
    }

    public int getPos() {
        return pos;
    }

    public int getResId() {
        return resId;
    }

    public String getSite_addr() {
        return site_addr;
    }

    public String getSite_id() {
        return site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setContentpic(String contentpic) {
        this.contentpic = contentpic;
    }

    public void setGcategoryid(String gcategoryid) {
        this.gcategoryid = gcategoryid;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSite_addr(String site_addr) {
        this.site_addr = site_addr;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }
}
