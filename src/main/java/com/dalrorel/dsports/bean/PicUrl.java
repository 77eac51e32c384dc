/*
 * Holds one url string, null until it is set.
 */
package com.dalrorel.dsports.bean;

public class PicUrl {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
