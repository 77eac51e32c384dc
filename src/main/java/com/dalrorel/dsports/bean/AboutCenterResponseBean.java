/*
 * Plain data holder for content, title, remark, an update time string and the bjid number. Fields
 * are written and read only through the accessors, with no validation; bjid reads 0 when unset.
 */
package com.dalrorel.dsports.bean;

public class AboutCenterResponseBean {

    private String content;
    private int bjid;
    private String remark;
    private String title;
    private String updatedon;

    public String getContent() {
        return content;
    }

    public int getBjid() {
        return bjid;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedon() {
        return updatedon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBjid(int bjid) {
        this.bjid = bjid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedon(String updatedon) {
        this.updatedon = updatedon;
    }
}
