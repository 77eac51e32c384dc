/*
 * Serves as a section row in a grouped list built on SectionEntity with GrantUser items. The first
 * constructor makes a header row, which carries display text for the group: the period text, the
 * member id string and the time text, plus the "more" flag. The other two constructors wrap one
 * GrantUser as a body row, optionally with a mobile, name and order id. Header rows and body rows
 * fill different subsets of the fields, and every field stays mutable through setters afterwards.
 */
package com.dalrorel.dsports.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SiteFixSection extends SectionEntity<GrantUser> {
    private String name;
    private String time;
    private boolean isMore;
    private String playArr;
    private String showWeekly;
    private String gid;
    private String mobile;
    private String orderId;

    /**
     * Header section; gid and name are passed to the base class in swapped order.
     *
     * @param isHeader     是否为头部
     * @param gid          分组id
     * @param name         分组名称
     * @param isMore       是否显示查看更多
     * @param showWeekly   周期文字
     * @param playArr      分组下成员的id
     * @param gameDisplay  时间文字
     */
    public SiteFixSection(boolean isHeader, String gid, String name, boolean isMore, String showWeekly, String playArr, String gameDisplay) {
        super(isHeader, name, gid);
        // This constructor does not assign the name and gid fields of this class. On a header row,
        // getName and getGid return null until setName or setGid is called.
        this.isMore = isMore;
        this.showWeekly = showWeekly;
        this.playArr = playArr;
        this.time = gameDisplay;
    }

    /**
     * Makes a body row for a single GrantUser and leaves every extra field of this class null or
     * false.
     */
    public SiteFixSection(GrantUser t) {
        super(t);
    }

    /**
     * Makes a body row that also stores mobile, name and orderId. Note that this constructor sets
     * this.name, while the header constructor does not.
     */
    public SiteFixSection(GrantUser t, String mobile, String name, String orderId) {
        super(t);
        this.mobile = mobile;
        this.name = name;
        this.orderId = orderId;
    }

    /**
     * Returns only the gid field of this class. It does not read the value passed to the base
     * constructor, so it is null unless setGid was called.
     */
    public String getGid() {
        return gid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPlayArr() {
        return playArr;
    }

    public String getShowWeekly() {
        return showWeekly;
    }

    public String getTime() {
        return time;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPlayArr(String playArr) {
        this.playArr = playArr;
    }

    public void setShowWeekly(String showWeekly) {
        this.showWeekly = showWeekly;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
