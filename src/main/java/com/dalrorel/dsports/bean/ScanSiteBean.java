/*
 * Holds site and position details: sitename, siteaddr, logo, openname, positionname, starttime and
 * endtime as strings, along with orid, posid, siteid and categoryid, and an int status that
 * defaults to 0. Each accessor maps to one field with no checks.
 */
package com.dalrorel.dsports.bean;

public class ScanSiteBean {


    private String endtime;
    private String logo;
    private String openname;
    private String orid;
    private String posid;
    private String positionname;
    private String siteaddr;
    private String sitename;
    private String starttime;
    private int status;
    /**
     * siteid and categoryid have getters but no setters, so through this class's methods they
     * cannot be assigned and stay null unless the field is written directly.
     */
    private String siteid;
    private String categoryid;

    public String getEndtime() {
        return endtime;
    }

    public String getLogo() {
        return logo;
    }

    public String getOpenname() {
        return openname;
    }

    public String getOrid() {
        return orid;
    }

    public String getPosid() {
        return posid;
    }

    public String getPositionname() {
        return positionname;
    }

    public String getSiteaddr() {
        return siteaddr;
    }

    public String getSitename() {
        return sitename;
    }

    public String getStarttime() {
        return starttime;
    }

    public int getStatus() {
        return status;
    }

    public String getSiteid() {
        return siteid;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOpenname(String openname) {
        this.openname = openname;
    }

    public void setOrid(String orid) {
        this.orid = orid;
    }

    public void setPosid(String posid) {
        this.posid = posid;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public void setSiteaddr(String siteaddr) {
        this.siteaddr = siteaddr;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
