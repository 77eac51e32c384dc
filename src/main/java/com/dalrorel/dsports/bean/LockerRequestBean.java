/*
 * Describes one locker line of an order; every field, including price and the day count, is a
 * string that nothing here parses or checks.
 */
package com.dalrorel.dsports.bean;

/**
 * One locker of a locker order; timeLength is in days.
 */
public class LockerRequestBean {
    /**
     * Identifies the locker being booked.
     */
    private String lockerId;
    private String name;
    /**
     * Begin and end are kept as text, so the day count is not derived from them here and can
     * disagree with them.
     */
    private String beginTime;
    private String endTime;
    private String timeLength;
    /**
     * Price is text; a caller must convert it before any arithmetic.
     */
    private String price;

    public String getLockerId() {
        return lockerId;
    }

    public void setLockerId(String lockerId) {
        this.lockerId = lockerId;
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

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
