/*
 * Describes one purchased course in the user's course list, mapping the keys of the sample record
 * above onto typed fields with plain getters and setters.
 */
package com.dalrorel.dsports.bean;

/**
 * 我的课程列表
 */
public class CourseBean {

    /**
     * object_type : 0
     * description :
     * name : 测球课
     * buyDate : 2017-08-10
     * orderId : 20170801190102445
     * coach_name : xxx
     * cocoid : 27
     * remain_times : 10
     */
    //课程类型(可以是多种，如0的小团课，1的大团课，2的教练课)
    private int object_type;
    //课程描述
    private String description;
    //课程名称
    private String name;
    //生效日期
    private String buyDate;
    //订单ID
    private String orderId;
    //教练名字
    private String coach_name;
    //小团课ID
    private String cocoid;
    //剩余次数（等于零，代表无限次）
    private String remain_times;

    /**
     * object_type is an int, so an unset value reads as 0, the same code the field comment gives
     * the small-group course.
     */
    public int getObject_type() {
        return object_type;
    }

    public void setObject_type(int object_type) {
        this.object_type = object_type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    /**
     * orderId stays a string; a 17-digit value like the sample's 20170801190102445 would overflow
     * int, though it fits in long.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCoach_name() {
        return coach_name;
    }

    public void setCoach_name(String coach_name) {
        this.coach_name = coach_name;
    }

    public String getCocoid() {
        return cocoid;
    }

    public void setCocoid(String cocoid) {
        this.cocoid = cocoid;
    }

    /**
     * remain_times is text, so the zero-means-unlimited rule needs a numeric parse first. The
     * sample "10" means ten uses left, while "0" must not be read as used up.
     */
    public String getRemain_times() {
        return remain_times;
    }

    public void setRemain_times(String remain_times) {
        this.remain_times = remain_times;
    }
}
