/*
 * One member returned for gifting from an order, with a leader flag, a phone number, a name and a
 * ready-made sex label string.
 */
package com.dalrorel.dsports.bean;

/**
 * 请求返回 人员赠送：获得的通过订单可以获得的 人员列表
 */
public class GrantMembers {
    private int is_leader; //是否为队长（该运动为组队运动才显示）
    private String mobile; //电话
    private String name; //名称
    private String sex_str; //性别

    /**
     * is_leader is an int flag. It reads 0 when unset, so an unset value cannot be told apart from
     * an explicit 0.
     */
    public int getIs_leader() {
        return is_leader;
    }

    public void setIs_leader(int is_leader) {
        this.is_leader = is_leader;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex_str() {
        return sex_str;
    }

    public void setSex_str(String sex_str) {
        this.sex_str = sex_str;
    }
}
