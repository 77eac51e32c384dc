/*
 * Coupon record that Android can pass between components by flattening it into a Parcel.
 * writeToParcel writes the seven fields in one fixed order, and the protected Parcel constructor
 * reads them back in that same order; CREATOR calls that constructor when unmarshalling.
 */
package com.dalrorel.dsports.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayCoupon implements Parcelable {
    private String content;
    private String coupon_name;
    private float dis_price;
    private String mc_id;
    private int pay_coupon;
    private String site_name;
    private String valid_endtime;

    /**
     * Android requires this public static field to rebuild PayCoupon objects from a Parcel;
     * newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<PayCoupon> CREATOR = new Parcelable.Creator<PayCoupon>() {
        @Override
        public PayCoupon createFromParcel(Parcel in) {
            return new PayCoupon(in);
        }

        @Override
        public PayCoupon[] newArray(int size) {
            return new PayCoupon[size];
        }
    };

    /**
     * Plain constructor for building a coupon in code; every field starts null or 0.
     */
    public PayCoupon() {
    }

    public String getContent() {
        return this.content;
    }

    public String getCoupon_name() {
        return this.coupon_name;
    }

    public float getDis_price() {
        return this.dis_price;
    }

    public String getMc_id() {
        return this.mc_id;
    }

    public int getPay_coupon() {
        return this.pay_coupon;
    }

    public String getSite_name() {
        return this.site_name;
    }

    public String getValid_endtime() {
        return this.valid_endtime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public void setDis_price(float dis_price) {
        this.dis_price = dis_price;
    }

    public void setMc_id(String mc_id) {
        this.mc_id = mc_id;
    }

    public void setPay_coupon(int pay_coupon) {
        this.pay_coupon = pay_coupon;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public void setValid_endtime(String valid_endtime) {
        this.valid_endtime = valid_endtime;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The order is int, four strings, float, string; any change here must be mirrored in the
        // Parcel constructor, or every later field reads misaligned data.
        dest.writeInt(this.pay_coupon);
        dest.writeString(this.mc_id);
        dest.writeString(this.coupon_name);
        dest.writeString(this.site_name);
        dest.writeString(this.valid_endtime);
        dest.writeFloat(this.dis_price);
        dest.writeString(this.content);
    }

    protected PayCoupon(Parcel in) {
        // Reads in exactly the order that writeToParcel writes.
        this.pay_coupon = in.readInt();
        this.mc_id = in.readString();
        this.coupon_name = in.readString();
        this.site_name = in.readString();
        this.valid_endtime = in.readString();
        this.dis_price = in.readFloat();
        this.content = in.readString();
    }
}
