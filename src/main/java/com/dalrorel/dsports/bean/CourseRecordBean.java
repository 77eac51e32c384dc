/*
 * Holds one sign-in record of a small-group course: the course id, an end time, the signing coach
 * and the course name, all as strings.
 */
package com.dalrorel.dsports.bean;

/**
 * 请求的[小团课签到]统计信息bean
 */
public class CourseRecordBean {

    /**
     * sort : 1
     * dateTime : 2017-08-10
     * type : 哈哈
     */

    //课程的ID（即课程的注册 编号，体现于预览的二维码ID）
    private String sort;
    //课程信息绑定的结束时间
    private String dateTime;
    //签到的教练名字
    private String coachName;
    //当前签到的课程名字
    private String type;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * coachName has no key in the sample record above, and it stays null until setCoachName is
     * called.
     */
    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
