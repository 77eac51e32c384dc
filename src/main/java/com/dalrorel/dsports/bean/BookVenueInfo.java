/*
 * A plain data holder for a booked slot: values go in and out through matching accessors, and
 * nothing is computed or validated here.
 */
package com.dalrorel.dsports.bean;

/**
 * One booked court slot, "yyyy-MM-dd H:mm" begin and end; timeLength is hours, timeMinute minutes.
 */
public class BookVenueInfo {
    /**
     * Identifies the court position that the slot belongs to.
     */
    private String posId;
    private String name;
    /**
     * Begin and end are stored as given and never parsed here, so a string in the wrong format
     * passes unnoticed.
     */
    private String beginTime;
    private String endTime;
    /**
     * Both length fields are ints and default to 0 until set.
     */
    private int timeLength;
    private int timeMinute;
    /**
     * Price stays a string, so any sum or comparison needs conversion by the caller.
     */
    private String price;

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(int timeLength) {
        this.timeLength = timeLength;
    }

    public int getTimeMinute() {
        return timeMinute;
    }

    public void setTimeMinute(int timeMinute) {
        this.timeMinute = timeMinute;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
