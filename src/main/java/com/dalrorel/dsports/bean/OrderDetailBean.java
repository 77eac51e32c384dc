/*
 * Carries everything one order's detail view needs as plain mutable fields: money, timing, site
 * and coach data, grant details and four nested lists of related records. Every getter returns its
 * field and every setter stores its argument unchanged, with no validation, parsing or copying.
 * Amounts, times and dates are kept as text, while flags and codes are ints that read 0 until set,
 * so a partly filled bean mixes nulls and zeros. Only beginTime starts with a value; every other
 * reference field starts null.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class OrderDetailBean
{
    private String address;
    /**
     * Money values such as this, back_amount, orderAmount and coupon are strings, so arithmetic
     * needs parsing by the caller, and a null or non-numeric value must be handled there.
     */
    private String amount;
    private String back_amount;
    /**
     * This is the only field with an initial value: a fixed timestamp string, so getBeginTime
     * returns it instead of null until setBeginTime replaces it, and code reading it cannot tell a
     * real begin time from this preset.
     */
    private String beginTime = "2016-12-9 14:00:00";
    private String cancel_tips;
    /**
     * This list, goodsList, orderPreInfos and signerinfoList are all null until set, so callers
     * should check before iterating.
     */
    private List<CoachSimpleBean> coachList;
    /**
     * Stored under this name but reached through getCoach_name and setCoach_name, so anything
     * matching by field name sees coachName while anything matching by accessor sees coach_name.
     */
    private String coachName;
    private String coach_id;
    private String coupon;
    private String course_order_qrcode;
    private String createdOn;
    private String currentTime;
    private String dateInfo;
    private String discountInfo;
    private String gcategoryid;
    private List<GoodOrderBean> goodsList;
    private String grantedMobile;
    private String grantedName;
    /**
     * Like every int field in this bean, this reads 0 until set, and callers cannot distinguish
     * that from a received 0.
     */
    private int is_comment;
    private int is_coupon;
    private String merchantname;
    /**
     * The field and its accessors share the spelling objecType, so getObjecType and setObjecType
     * are the only way to reach it.
     */
    private String objecType;
    private String objectId;
    private String object_name;
    private String orderAmount;
    private String orderNumber;
    private List<LockerOrderBean> orderPreInfos;
    private String orderTitile;
    private String orgPhone;
    private String packageInfo;
    private String payTime;
    private int payway;
    private String reason;
    private String remainTimes;
    private String remark;
    private List<GrantMembers> signerinfoList;
    private String site_id;
    private String site_name;
    private int source;
    /**
     * Held as an int here, while OrderItemBean keeps its status as a String, so values passed
     * between the two need converting.
     */
    private int status;
    private String timeInfo;
    private String times;
    private String type;
    private String typeStr;
    private String valid_date;
    private String valid_days;
    private String weeks;
    /**
     * These three grant-related ints are independent fields; nothing here keeps them consistent
     * with each other or with grantedName and grantedMobile.
     */
    private int isFromGrant;
    private int toGrant;
    private int isGranted;


    public String getAddress()
    {
        return address;
    }

    public String getAmount()
    {
        return amount;
    }

    public String getBack_amount()
    {
        return back_amount;
    }

    public String getBeginTime()
    {
        return beginTime;
    }

    public String getCancel_tips()
    {
        return cancel_tips;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * bean's data.
     */
    public List<CoachSimpleBean> getCoachList()
    {
        return coachList;
    }

    public String getCoach_id()
    {
        return coach_id;
    }

    /**
     * Reads coachName despite the underscore in the method name; getCoach_id reads a separate
     * field.
     */
    public String getCoach_name()
    {
        return coachName;
    }

    public String getCoupon()
    {
        return coupon;
    }

    public String getCourse_order_qrcode()
    {
        return course_order_qrcode;
    }

    public String getCreatedOn()
    {
        return createdOn;
    }

    public String getCurrentTime()
    {
        return currentTime;
    }

    public String getDateInfo()
    {
        return dateInfo;
    }

    public String getDiscountInfo()
    {
        return discountInfo;
    }

    public String getGcategoryid()
    {
        return gcategoryid;
    }

    public List<GoodOrderBean> getGoodsList()
    {
        return goodsList;
    }

    public String getGrantedMobile()
    {
        return grantedMobile;
    }

    public String getGrantedName()
    {
        return grantedName;
    }

    public int getIsFromGrant()
    {
        return isFromGrant;
    }

    public int getIsGranted()
    {
        return isGranted;
    }

    public int getIs_comment()
    {
        return is_comment;
    }

    public int getIs_coupon()
    {
        return is_coupon;
    }

    public String getMerchantname()
    {
        return merchantname;
    }

    public String getObjecType()
    {
        return objecType;
    }

    public String getObjectId()
    {
        return objectId;
    }

    public String getObject_name()
    {
        return object_name;
    }
    public String getOrderAmount()
    {
        return orderAmount;
    }

    public String getOrderNumber()
    {
        return orderNumber;
    }

    /**
     * Returns the LockerOrderBean list held in orderPreInfos, or null if it was never set.
     */
    public List<LockerOrderBean> getOrderPreInfos()
    {
        return orderPreInfos;
    }

    public String getOrderTitile()
    {
        return orderTitile;
    }

    public String getOrgPhone()
    {
        return orgPhone;
    }

    public String getPackageInfo()
    {
        return packageInfo;
    }

    public String getPayTime()
    {
        return payTime;
    }

    public int getPayway()
    {
        return payway;
    }

    public String getReason()
    {
        return reason;
    }

    public String getRemainTimes()
    {
        return remainTimes;
    }

    public String getRemark()
    {
        return remark;
    }

    /**
     * Returns signerinfoList of GrantMembers by reference; it is null until setSignerinfoList
     * runs.
     */
    public List<GrantMembers> getSignerinfoList()
    {
        return signerinfoList;
    }

    public String getSite_id()
    {
        return site_id;
    }

    public String getSite_name()
    {
        return site_name;
    }

    public int getSource()
    {
        return source;
    }

    public int getStatus()
    {
        return status;
    }

    public String getTimeInfo()
    {
        return timeInfo;
    }

    public String getTimes()
    {
        return times;
    }

    public int getToGrant()
    {
        return toGrant;
    }

    public String getType()
    {
        return type;
    }

    public String getTypeStr()
    {
        return typeStr;
    }

    public String getValid_date()
    {
        return valid_date;
    }

    public String getValid_days()
    {
        return valid_days;
    }

    public String getWeeks()
    {
        return weeks;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public void setBack_amount(String back_amount)
    {
        this.back_amount = back_amount;
    }

    /**
     * Replacing beginTime with null is allowed and drops the preset, after which getBeginTime
     * returns null.
     */
    public void setBeginTime(String beginTime)
    {
        this.beginTime = beginTime;
    }

    public void setCancel_tips(String cancel_tips)
    {
        this.cancel_tips = cancel_tips;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list by the caller also change
     * this bean.
     */
    public void setCoachList(List<CoachSimpleBean> coachList)
    {
        this.coachList = coachList;
    }

    public void setCoach_id(String coach_id)
    {
        this.coach_id = coach_id;
    }

    /**
     * Writes coachName; the parameter name coach_name matches the accessor, not the field.
     */
    public void setCoach_name(String coach_name)
    {
        this.coachName = coach_name;
    }

    public void setCoupon(String coupon)
    {
        this.coupon = coupon;
    }

    public void setCourse_order_qrcode(String course_order_qrcode)
    {
        this.course_order_qrcode = course_order_qrcode;
    }

    public void setCreatedOn(String createdOn)
    {
        this.createdOn = createdOn;
    }

    public void setCurrentTime(String currentTime)
    {
        this.currentTime = currentTime;
    }

    public void setDateInfo(String dateInfo)
    {
        this.dateInfo = dateInfo;
    }

    public void setDiscountInfo(String discountInfo)
    {
        this.discountInfo = discountInfo;
    }

    public void setGcategoryid(String gcategoryid)
    {
        this.gcategoryid = gcategoryid;
    }

    /**
     * Stores the goods list as given, with no copy or null check.
     */
    public void setGoodsList(List<GoodOrderBean> goodsList)
    {
        this.goodsList = goodsList;
    }

    public void setGrantedMobile(String grantedMobile)
    {
        this.grantedMobile = grantedMobile;
    }

    public void setGrantedName(String grantedName)
    {
        this.grantedName = grantedName;
    }

    public void setIsFromGrant(int isFromGrant)
    {
        this.isFromGrant = isFromGrant;
    }

    public void setIsGranted(int isGranted)
    {
        this.isGranted = isGranted;
    }

    public void setIs_comment(int is_comment)
    {
        this.is_comment = is_comment;
    }

    public void setIs_coupon(int is_coupon)
    {
        this.is_coupon = is_coupon;
    }

    public void setMerchantname(String merchantname)
    {
        this.merchantname = merchantname;
    }

    public void setObjecType(String objecType)
    {
        this.objecType = objecType;
    }

    public void setObjectId(String objectId)
    {
        this.objectId = objectId;
    }

    public void setObject_name(String object_name)
    {
        this.object_name = object_name;
    }
    public void setOrderAmount(String orderAmount)
    {
        this.orderAmount = orderAmount;
    }

    public void setOrderNumber(String orderNumber)
    {
        this.orderNumber = orderNumber;
    }

    /**
     * Stores the LockerOrderBean list as given; a null argument resets getOrderPreInfos to null.
     */
    public void setOrderPreInfos(List<LockerOrderBean> orderPreInfos)
    {
        this.orderPreInfos = orderPreInfos;
    }

    public void setOrderTitile(String orderTitile)
    {
        this.orderTitile = orderTitile;
    }

    public void setOrgPhone(String orgPhone)
    {
        this.orgPhone = orgPhone;
    }

    public void setPackageInfo(String packageInfo)
    {
        this.packageInfo = packageInfo;
    }

    public void setPayTime(String payTime)
    {
        this.payTime = payTime;
    }

    /**
     * Stores payway unchecked; what each value means is decided by the code that reads it.
     */
    public void setPayway(int payway)
    {
        this.payway = payway;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public void setRemainTimes(String remainTimes)
    {
        this.remainTimes = remainTimes;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    /**
     * Keeps the signer list by reference, like the other list setters here.
     */
    public void setSignerinfoList(List<GrantMembers> signerinfoList)
    {
        this.signerinfoList = signerinfoList;
    }

    public void setSite_id(String site_id)
    {
        this.site_id = site_id;
    }

    public void setSite_name(String site_name)
    {
        this.site_name = site_name;
    }

    public void setSource(int source)
    {
        this.source = source;
    }

    /**
     * Accepts any int; no range of status codes is enforced here.
     */
    public void setStatus(int status)
    {
        this.status = status;
    }

    public void setTimeInfo(String timeInfo)
    {
        this.timeInfo = timeInfo;
    }

    public void setTimes(String times)
    {
        this.times = times;
    }

    public void setToGrant(int toGrant)
    {
        this.toGrant = toGrant;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setTypeStr(String typeStr)
    {
        this.typeStr = typeStr;
    }

    public void setValid_date(String valid_date)
    {
        this.valid_date = valid_date;
    }

    public void setValid_days(String valid_days)
    {
        this.valid_days = valid_days;
    }

    public void setWeeks(String weeks)
    {
        this.weeks = weeks;
    }
}
