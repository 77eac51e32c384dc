/*
 * Request parameters for fetching a detail page. version is fixed at "3.0" unless replaced, and
 * only the id fields relevant to the requested item need setting; the rest stay null.
 */
package com.dalrorel.dsports.bean;

/**
 * 请求获得场地详情necessary
 */
public class GetDetailById {

    /**
     * version : 3.0
     * activityid : 42
     * cwlid : 18
     * memid : 42
     * sportsid : 25
     * raceid : 3
     */

    private String version = "3.0";//版本号

    private String activityid;//活动id
    private String cwlid;//周末联赛
    private String memid;
    private String sportsid;//场地id
    private String raceid;//赛事

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public String getCwlid() {
        return cwlid;
    }

    public void setCwlid(String cwlid) {
        this.cwlid = cwlid;
    }

    /**
     * memid has a setter only, and no getter reads it back within this class.
     */
    public void setMemid(String memid) {
        this.memid = memid;
    }

    public String getRaceid() {
        return raceid;
    }

    public void setRaceid(String raceid) {
        this.raceid = raceid;
    }

    public String getSportsid() {
        return sportsid;
    }

    public void setSportsid(String sportsid) {
        this.sportsid = sportsid;
    }

    public GetDetailById() {
    }

    //周末联赛
    public GetDetailById(String cwlid) {
        // Weekend-league shortcut: sets only cwlid, leaving version at "3.0" and every other id
        // null.
        this.cwlid = cwlid;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
