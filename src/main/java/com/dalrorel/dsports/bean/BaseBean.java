/*
 * Minimal holder for a contact id and a tips string, both null until set.
 */
package com.dalrorel.dsports.bean;

public class BaseBean {
    // conid 联系人id
    private String conid;

    // tips string 提示
    private String tips;

    public String getConid() {
        return conid;
    }

    public String getTips() {
        return tips;
    }

    public void setConid(String conid) {
        this.conid = conid;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
