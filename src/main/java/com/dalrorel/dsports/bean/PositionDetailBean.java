/*
 * Holds one position record as plain state with no logic of its own. posi_id, posi_name,
 * full_name, coa_id, price, status and pre_time are strings; start_h/end_h and
 * start_minutes/end_minutes are ints, kept next to the string forms startTimeH, endTimeH and
 * time_h. isSeleded is a boolean flag stored with the record. Every accessor reads or writes one
 * field directly, with no checks and no conversion between the int and string forms, so callers
 * must keep those forms consistent themselves.
 */
package com.dalrorel.dsports.bean;

public class PositionDetailBean {

    private String coa_id;
    private int end_h;
    private String endTimeH;
    private String full_name;
    /**
     * is_whole has a getter but no setter here, so through this class's methods it stays at the
     * int default 0; only code that writes the field directly can change it.
     */
    private int is_whole;
    private String posi_id;
    private String posi_name;
    private String pre_time;
    /**
     * Price is kept as a String, not a number, so any arithmetic needs a parse by the caller; it
     * is null when never set.
     */
    private String price;
    private int start_h;
    private String startTimeH;
    private String status;
    private String time_h;
    /**
     * The field is read through isSeleded() and written through setSeleded(); it starts as false.
     */
    private boolean isSeleded;


    /**
     * These primitive ints default to 0 when never set, so a stored 0 cannot be told apart from an
     * absent value.
     */
    private int restrict_time;
    private int start_minutes;
    private int end_minutes;

    public String getCoa_id() {
        return coa_id;
    }

    public String getEndTimeH() {
        return endTimeH;
    }

    public int getEnd_h() {
        return end_h;
    }

    public int getEnd_minutes() {
        return end_minutes;
    }

    public String getFull_name() {
        return full_name;
    }

    public int getIs_whole() {
        return is_whole;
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

    public String getPrice() {
        return price;
    }

    public int getRestrict_time() {
        return restrict_time;
    }

    public String getStartTimeH() {
        return startTimeH;
    }

    public int getStart_h() {
        return start_h;
    }

    public int getStart_minutes() {
        return start_minutes;
    }

    public String getStatus() {
        return status;
    }

    public String getTime_h() {
        return time_h;
    }

    public boolean isSeleded() {
        return isSeleded;
    }

    public void setCoa_id(String coa_id) {
        this.coa_id = coa_id;
    }

    public void setEndTimeH(String endTimeH) {
        this.endTimeH = endTimeH;
    }

    public void setEnd_h(int end_h) {
        this.end_h = end_h;
    }

    public void setEnd_minutes(int end_minutes) {
        this.end_minutes = end_minutes;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRestrict_time(int restrict_time) {
        this.restrict_time = restrict_time;
    }

    public void setSeleded(boolean seleded) {
        isSeleded = seleded;
    }

    public void setStartTimeH(String startTimeH) {
        this.startTimeH = startTimeH;
    }

    public void setStart_h(int start_h) {
        this.start_h = start_h;
    }

    public void setStart_minutes(int start_minutes) {
        this.start_minutes = start_minutes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime_h(String time_h) {
        this.time_h = time_h;
    }
}
