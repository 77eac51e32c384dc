/*
 * Wraps a PrefixBean as a row for a sectioned list through the SectionEntity base class. A row is
 * either a header, built by the first constructor, or an item that wraps a PrefixBean, built by
 * the other two. Each constructor fills a different subset of isMore, mobile, gid, name and
 * orderId, and any field it skips stays null or false.
 */
package com.dalrorel.dsports.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PreSection extends SectionEntity<PrefixBean> {

    private boolean isMore;
    private String mobile;
    private String name;
    private String orderId;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    private String gid;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isMore() {
        return isMore;
    }

    public String getOrderId() {
        return orderId;
    }


    /**
     * title is passed to the superclass before header, the reverse of this constructor's own
     * parameter order; orderId is left null.
     */
    public PreSection(boolean isHeader, String header, String title, boolean isMore, String mobile,String gid,String name) {
        super(isHeader, title, header);
        this.isMore = isMore;
        this.mobile = mobile;
        this.gid = gid;
        this.name = name;
    }

    public PreSection(PrefixBean prefixBean) {
        super(prefixBean);
    }

    /**
     * Item row that also records mobile, name and orderId; gid stays null and isMore stays false.
     */
    public PreSection(PrefixBean prefixBean, String mobile, String name, String orderId) {
        super(prefixBean);
        this.mobile = mobile;
        this.name = name;
        this.orderId = orderId;
    }
}
