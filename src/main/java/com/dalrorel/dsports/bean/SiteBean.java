/*
 * Describes one site entry as four Strings: fee, siteName, time and useType. Fee and time are kept
 * as text and never parsed. SiteResult groups a list of these under one site name.
 */
package com.dalrorel.dsports.bean;

public class SiteBean {

    private String fee;
    private String siteName;
    private String time;
    private String useType;

    public String getFee() {
        return fee;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getTime() {
        return time;
    }

    public String getUseType() {
        return useType;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }
}
