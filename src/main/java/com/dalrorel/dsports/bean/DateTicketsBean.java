/*
 * Groups, for one day, the per-site ticket entries of nearby venues; day is a date string like
 * 2017-07-15.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

/**
 * 不同日期的周边场馆的可购票场次数
 */
public class DateTicketsBean {

    /**
     * day : 2017-07-15
     */

    private String day;
    //对应场地信息：示意图中标注位置序号、场地名
    private List<SiteTickets> positionList;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<SiteTickets> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<SiteTickets> positionList) {
        this.positionList = positionList;
    }
}
