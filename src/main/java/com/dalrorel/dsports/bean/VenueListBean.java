/*
 * Groups one day's sessions for the main venue page: a time string, a weekday label and the list
 * of PositionBean session details.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

/**
 * 主场页面
 *
 */
public class VenueListBean {
    // 时间
    private String Time;
    // 时间，例如星期三
    private String WeekInfo;
    // 场次详情列表
    private List<PositionBean> ListPlayDetails;

    /**
     * The fields start with capitals, but the accessors use the usual
     * getTime/getWeekInfo/getListPlayDetails forms.
     */
    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getWeekInfo() {
        return WeekInfo;
    }

    public void setWeekInfo(String weekInfo) {
        WeekInfo = weekInfo;
    }

    public List<PositionBean> getListPlayDetails() {
        return ListPlayDetails;
    }

    public void setListPlayDetails(List<PositionBean> ListPlayDetails) {
        this.ListPlayDetails = ListPlayDetails;
    }
}
