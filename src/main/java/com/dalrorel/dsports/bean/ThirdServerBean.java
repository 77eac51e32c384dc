/*
 * Describes one third-party service entry. It has an icon, provider and type names, a spid, a page
 * name, an app package string, a download URL, and a link URL with an int link_type. The class
 * stores these values and nothing else. It does not decide how link_type selects between link_url
 * and the other targets. ThirdServerList wraps a list of these.
 */
package com.dalrorel.dsports.bean;

public class ThirdServerBean {

    private String android_download_url;
    private String app_pac;
    private String icon;
    /**
     * link_type is the only numeric field here, and it defaults to 0 when not set. The class gives
     * no meaning to its values.
     */
    private int link_type;
    private String link_url;
    private String page_name;
    private String provider_name;
    private String spid;
    private String type_name;

    public String getAndroid_download_url() {
        return android_download_url;
    }

    public String getApp_pac() {
        return app_pac;
    }

    public String getIcon() {
        return icon;
    }

    public int getLink_type() {
        return link_type;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getPage_name() {
        return page_name;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public String getSpid() {
        return spid;
    }

    public String getType_name() {
        return type_name;
    }

    public void setAndroid_download_url(String android_download_url) {
        this.android_download_url = android_download_url;
    }

    public void setApp_pac(String app_pac) {
        this.app_pac = app_pac;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
