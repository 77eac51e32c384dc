/*
 * Groups a list of SiteBean entries under one siteName. The list is stored and returned by
 * reference and stays null until it is set.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class SiteResult {

    private String siteName;
    private List<SiteBean> sites;

    public String getSiteName() {
        return siteName;
    }

    public List<SiteBean> getSites() {
        return sites;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSites(List<SiteBean> sites) {
        this.sites = sites;
    }
}
