/*
 * Holds one picture url string, null until set.
 */
package com.dalrorel.dsports.bean;

/**
 * The start-up picture.
 */
public class StarBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
