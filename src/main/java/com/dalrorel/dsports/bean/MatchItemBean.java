/*
 * Holds one match or event listing as plain fields, each read and written through a same-named
 * getter and setter with no checks or conversion. Every value except the coupon flag is kept as a
 * String, times and identifiers included, so any parsing or comparison is left to the code that
 * reads them. A new bean has all strings null and the coupon flag zero until its setters run.
 */
package com.dalrorel.dsports.bean;

public class MatchItemBean {
    private String activityid;
    private String address;
    private String bigintime;
    private String contentpic;
    private String cwlid;
    /**
     * This is the only primitive field, so it reads 0 rather than null when no value was set, and
     * a caller cannot tell an unset flag from an explicit 0.
     */
    private int is_coupon;
    private String name;
    private String priceInfo;
    private String raceid;
    /**
     * Kept as text like the other time fields, so callers that need a number or date must parse it
     * and handle null themselves.
     */
    private String remain_expirytime;
    private String signInfo;
    private String sportsid;
    private String totalTime;

    public String getActivityid() {
        return this.activityid;
    }

    public String getAddress() {
        return this.address;
    }

    public String getBigintime() {
        return this.bigintime;
    }

    public String getContentpic() {
        return this.contentpic;
    }

    public String getCwlid() {
        return this.cwlid;
    }

    public int getIs_coupon() {
        return this.is_coupon;
    }

    public String getName() {
        return this.name;
    }

    public String getPriceInfo() {
        return this.priceInfo;
    }

    public String getRaceid() {
        return this.raceid;
    }

    public String getRemain_expirytime() {
        return this.remain_expirytime;
    }

    public String getSignInfo() {
        return this.signInfo;
    }

    public String getSportsid() {
        return this.sportsid;
    }

    public String getTotalTime() {
        return this.totalTime;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBigintime(String bigintime) {
        this.bigintime = bigintime;
    }

    public void setContentpic(String contentpic) {
        this.contentpic = contentpic;
    }

    public void setCwlid(String cwlid) {
        this.cwlid = cwlid;
    }

    public void setIs_coupon(int is_coupon) {
        this.is_coupon = is_coupon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setRaceid(String raceid) {
        this.raceid = raceid;
    }

    public void setRemain_expirytime(String remain_expirytime) {
        this.remain_expirytime = remain_expirytime;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }

    public void setSportsid(String sportsid) {
        this.sportsid = sportsid;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
}
