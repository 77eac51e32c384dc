/*
 * Pairs a sutid with a typename, and both start null until their setters are called.
 */
package com.dalrorel.dsports.bean;

public class SuggestTypeBean {

    private String sutid;
    private String typename;

    public String getSutid() {
        return sutid;
    }

    public String getTypename() {
        return typename;
    }

    public void setSutid(String sutid) {
        this.sutid = sutid;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
