/*
 * Pairs a begin and an end time as plain strings; nothing here checks their format or their order.
 */
package com.dalrorel.dsports.bean;

public class BeginEndTimeBean {
    private String beginTime;
    private String endTime;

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
}
