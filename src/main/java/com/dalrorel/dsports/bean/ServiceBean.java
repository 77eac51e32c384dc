/*
 * Holds one content string, null until it is set.
 */
package com.dalrorel.dsports.bean;

public class ServiceBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
