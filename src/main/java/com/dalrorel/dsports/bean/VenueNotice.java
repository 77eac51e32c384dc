/*
 * Holds one venue notice, an snid and its context text; VenueBean keeps these in its
 * siteNoticeList.
 */
package com.dalrorel.dsports.bean;

public class VenueNotice {
    private String snid;
    private String context;

    public String getSnid() {
        return snid;
    }

    public void setSnid(String snid) {
        this.snid = snid;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
