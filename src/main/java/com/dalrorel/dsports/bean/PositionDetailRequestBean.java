/*
 * Carries the values for a position-detail request: memid, posi_id, posi_name and pre_time as
 * strings, and start_h and end_h as ints. Each accessor maps straight to its field with no
 * validation.
 */
package com.dalrorel.dsports.bean;

public class PositionDetailRequestBean {

    private int end_h;
    private String memid;
    private String posi_id;
    private String posi_name;
    private String pre_time;
    /**
     * start_h and end_h are primitives, so an unset value reads as 0, never null.
     */
    private int start_h;

    public int getEnd_h() {
        return end_h;
    }

    public String getMemid() {
        return memid;
    }

    public String getPosi_id() {
        return posi_id;
    }

    public String getPosi_name() {
        return posi_name;
    }

    public String getPre_time() {
        return pre_time;
    }

    public int getStart_h() {
        return start_h;
    }

    public void setEnd_h(int end_h) {
        this.end_h = end_h;
    }

    public void setMemid(String memid) {
        this.memid = memid;
    }

    public void setPosi_id(String posi_id) {
        this.posi_id = posi_id;
    }

    public void setPosi_name(String posi_name) {
        this.posi_name = posi_name;
    }

    public void setPre_time(String pre_time) {
        this.pre_time = pre_time;
    }

    public void setStart_h(int start_h) {
        this.start_h = start_h;
    }
}
