/*
 * Holds one position as posi_id and posi_name, both plain strings with no checks that stay null
 * until their setters run.
 */
package com.dalrorel.dsports.bean;

//转场管理-修改位置-场次信息-位置信息
public class ChangeSiteList {

    private String posi_id;
    private String posi_name;

    public String getPosi_id() {
        return posi_id;
    }

    public String getPosi_name() {
        return posi_name;
    }

    public void setPosi_id(String posi_id) {
        this.posi_id = posi_id;
    }

    public void setPosi_name(String posi_name) {
        this.posi_name = posi_name;
    }
}
