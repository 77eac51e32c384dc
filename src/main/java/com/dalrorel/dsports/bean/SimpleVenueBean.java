/*
 * Pairs a site id with a site name, using accessors named getSite_id/getSite_name that read and
 * write the fields siteid and sitename.
 */
package com.dalrorel.dsports.bean;

public class SimpleVenueBean {

    private String siteid;
    private String sitename;

    public String getSite_id() {
        return siteid;
    }

    public String getSite_name() {
        return sitename;
    }

    public void setSite_id(String siteid) {
        this.siteid = siteid;
    }

    public void setSite_name(String sitename) {
        this.sitename = sitename;
    }
}
