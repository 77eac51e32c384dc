/*
 * Gathers the fields of one sign-up order as a mutable holder with getters and setters. It has
 * contact details (address, email, mobile), identifiers (classid, objectId, site id, userid) and
 * order descriptors. It also holds two nested lists: time ranges of BeginEndTimeBean and signer
 * entries of ApplicantBean. Nothing is validated or derived, so every field stays null until its
 * setter is called.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class SignUpRequest {

    private String address;
    /**
     * amount, backAmount and payAmount are all Strings. The class does no arithmetic or parsing on
     * them, so any number format checks must happen in the caller.
     */
    private String amount;
    private String applyProperty;
    private String backAmount;
    private String classid;
    private String email;
    private String objectId;
    private String objectType;
    /**
     * The spelling orderTitile is used consistently in the field, getter and setter. Renaming any
     * one of them alone would split the accessor pair.
     */
    private String orderTitile;
    private String orderType;
    private String payAmount;
    private String remark;
    /**
     * This field is named site_id, but its accessors are getSiteId and setSiteId. Anything that
     * matches on the field name sees site_id, and anything that matches on accessors sees siteId.
     */
    private String site_id;
    private String source;
    private String userMobile;
    private String userid;
    private String username;
    /**
     * Both lists are stored as given. They may be null, and no empty list is created by default.
     */
    private List<BeginEndTimeBean> preTimeDetails;
    private List<ApplicantBean> signerInfoDetails;

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getApplyProperty() {
        return applyProperty;
    }

    public String getBackAmount() {
        return backAmount;
    }

    public String getClassid() {
        return classid;
    }

    public String getEmail() {
        return email;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getOrderTitile() {
        return orderTitile;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public List<BeginEndTimeBean> getPreTimeDetails() {
        return preTimeDetails;
    }

    public String getRemark() {
        return remark;
    }

    public List<ApplicantBean> getSignerInfoDetails() {
        return signerInfoDetails;
    }

    /**
     * Returns the site_id field. Together with setSiteId this is the only place the underscore
     * name and the camel-case accessor name meet.
     */
    public String getSiteId() {
        return site_id;
    }

    public String getSource() {
        return source;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplyProperty(String applyProperty) {
        this.applyProperty = applyProperty;
    }

    public void setBackAmount(String backAmount) {
        this.backAmount = backAmount;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setOrderTitile(String orderTitile) {
        this.orderTitile = orderTitile;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * The setter keeps the caller's list reference rather than a copy. Later changes the caller
     * makes to that list show up through getPreTimeDetails, and setSignerInfoDetails behaves the
     * same way.
     */
    public void setPreTimeDetails(List<BeginEndTimeBean> preTimeDetails) {
        this.preTimeDetails = preTimeDetails;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSignerInfoDetails(List<ApplicantBean> signerInfoDetails) {
        this.signerInfoDetails = signerInfoDetails;
    }

    public void setSiteId(String siteId) {
        this.site_id = siteId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
