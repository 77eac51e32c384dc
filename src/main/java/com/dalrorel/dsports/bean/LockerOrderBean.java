/*
 * Locker booking order passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the ten fields in the same order and with the same types, because
 * a Parcel is read back strictly in sequence. CREATOR is how the framework rebuilds the object.
 */
package com.dalrorel.dsports.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LockerOrderBean implements Parcelable {

    private String objectId; //锁柜ID
    private String name; //名称
    private String price; //价格/小时
    private String beginTime; //当前时间
    private String endTime;
    private String timeLength;
    private String ticket_count;
    private String opid;// 订单编号
    private int is_changed; // 是否已经是改签状态（1 已改签，0未改签）
    private int is_back; // 是否已经是退票状态（1 已退票，0未退票）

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

    public String getTicket_count() {
        return ticket_count;
    }

    public void setTicket_count(String ticket_count) {
        this.ticket_count = ticket_count;
    }

    public String getOpid() {
        return opid;
    }

    public void setOpid(String opid) {
        this.opid = opid;
    }

    public int getIs_changed() {
        return is_changed;
    }

    public void setIs_changed(int is_changed) {
        this.is_changed = is_changed;
    }

    public int getIs_back() {
        return is_back;
    }

    public void setIs_back(int is_back) {
        this.is_back = is_back;
    }

    /**
     * getId/setId map to objectId.
     */
    public String getId() {
        return objectId;
    }

    public void setId(String objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is objectId, name, beginTime, endTime, timeLength, price, ticket_count,
        // is_changed, is_back, opid, which is not the declaration order. A new field must go in at
        // the same position in both methods, or later values are read into the wrong fields. The
        // flags argument is not used.
        dest.writeString(this.objectId);
        dest.writeString(this.name);
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        dest.writeString(this.timeLength);
        dest.writeString(this.price);
        dest.writeString(this.ticket_count);
        dest.writeInt(this.is_changed);
        dest.writeInt(this.is_back);
        dest.writeString(this.opid);
    }

    /**
     * No-arg constructor for building an order field by field through the setters.
     */
    public LockerOrderBean() {
    }

    /**
     * Reads the fields back in exactly the write order above. Swapping two readString calls would
     * silently swap those values, and a misplaced readInt would misalign every value after it.
     */
    protected LockerOrderBean(Parcel in) {
        this.objectId = in.readString();
        this.name = in.readString();
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.timeLength = in.readString();
        this.price = in.readString();
        this.ticket_count = in.readString();
        this.is_changed = in.readInt();
        this.is_back = in.readInt();
        this.opid = in.readString();
    }

    public static final Creator<LockerOrderBean> CREATOR = new Creator<LockerOrderBean>() {
        @Override
        public LockerOrderBean createFromParcel(Parcel source) {
            return new LockerOrderBean(source);
        }

        @Override
        public LockerOrderBean[] newArray(int size) {
            // Creates an empty array of the requested size for the framework to fill.
            return new LockerOrderBean[size];
        }
    };
}
