/*
 * Wraps the single int is_regist, which defaults to 0 when unset.
 */
package com.dalrorel.dsports.bean;

public class RegisBean {
    private int is_regist;

    public int getIs_regist() {
        return is_regist;
    }

    public void setIs_regist(int is_regist) {
        this.is_regist = is_regist;
    }
}
