/*
 * Holds the member's profile; extending LitePal's DataSupport lets an instance be saved to and
 * read from the local database, with its fields mapped to table columns. Strings stay null and
 * ints 0 until set, and no setter checks its value.
 */
package com.dalrorel.dsports.bean;

import org.litepal.crud.DataSupport;

/**
 * The signed-in member as the login reply gives it, kept locally as the one LitePal row.
 */
public class SignInfo extends DataSupport {
    /**
     * The member id, kept as a string.
     */
    private String memid;
    private String mobile;
    private String username;
    private String nickname;
    private String realname;
    /**
     * Stored as given, with no transformation in this class.
     */
    private String password;
    private String headpic;
    private String sex;
    private String remark;
    /**
     * Balance is text, so a caller must parse it before comparing or adding amounts.
     */
    private String balance;
    /**
     * The three int fields below default to 0 when never set, so a missing value reads the same as
     * 0.
     */
    private int utype;
    private int is_saler;
    /**
     * An int flag; this class gives it no meaning beyond the stored number.
     */
    private int is_set_pay_password;

    public String getMemid() {
        return memid;
    }

    public void setMemid(String memid) {
        this.memid = memid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getUtype() {
        return utype;
    }

    public void setUtype(int utype) {
        this.utype = utype;
    }

    public int getIs_saler() {
        return is_saler;
    }

    public void setIs_saler(int is_saler) {
        this.is_saler = is_saler;
    }

    public int getIs_set_pay_password() {
        return is_set_pay_password;
    }

    public void setIs_set_pay_password(int is_set_pay_password) {
        this.is_set_pay_password = is_set_pay_password;
    }
}
