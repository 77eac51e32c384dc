/*
 * One project item of a clubhouse. It combines returned status fields with beginTime, endTime and
 * orderNumber, which the field comment marks as request parameters, and an isHead flag.
 */
package com.dalrorel.dsports.bean;

/**
 * 请求回调数据返回后的 各个详情item
 */
public class ManagerItem {
    private String name;                   //名称
    private int type;                      // 类型id（0 示意图，1 计时上网类）
    private int is_open;                   // 是否已开通（0未开，1已开）
    private int use_status;                // 使用状况（0关闭，1使用中(带中分项目bean)）
    private String openname;               // 操作人姓名
    private int is_overtime;               // 是否超时（大于零表示还有多少分钟；0表示没超时；小于零表示已超时）
    private String objectId;

    /**
     * site_id's accessors come before its declaration further down, which Java allows.
     */
    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    private String site_id;

    /**
     * isHead reads false until setHead(true) is called; that setter sits lower in the class, apart
     * from this getter.
     */
    public boolean isHead() {
        return isHead;
    }

    private boolean isHead;

    /**
     * 请求网络数据时的参数
     */
    private String beginTime;
    private String endTime;
    private String orderNumber;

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

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * type and is_open are ints, so a missing value reads as 0, the same as the schematic type and
     * the not-open state in the field comments.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public int getUse_status() {
        return use_status;
    }

    public void setUse_status(int use_status) {
        this.use_status = use_status;
    }

    public String getOpenname() {
        return openname;
    }

    public void setOpenname(String openname) {
        this.openname = openname;
    }

    /**
     * By the field's rule, 15 means fifteen minutes remain, 0 means not overtime and -5 means
     * already overtime, so callers must branch on the sign, not just on zero.
     */
    public int getIs_overtime() {
        return is_overtime;
    }

    public void setIs_overtime(int is_overtime) {
        this.is_overtime = is_overtime;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
