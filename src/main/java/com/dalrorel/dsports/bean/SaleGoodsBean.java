/*
 * Describes one sale item (goodsId, name, logo, contentpic, price, count, store, classid,
 * class_name, category_name, remark and a choose flag) and passes it between Android components
 * through Parcelable. Several accessors are named unlike the field they use: getgId/setgId use
 * goodsId, getgIcon/setgIcon use logo, and getuPrice/setuPrice use price. writeToParcel and the
 * Parcel constructor must handle the same twelve values in the same order.
 */
package com.dalrorel.dsports.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SaleGoodsBean implements Parcelable {


    private String goodsId;
    private String name;
    private String logo;
    private String contentpic;
    private String price;
    /**
     * count and store are primitive ints, so both read 0 until set.
     */
    private int count;
    private String classid;
    private String class_name;
    private int store;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    /**
     * choose is declared between accessors and starts as false.
     */
    private boolean choose;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    private String category_name;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    private String remark;

    public int getStore() {
        return store;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public String getgId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getgIcon() {
        return logo;
    }

    public String getContentpic() {
        return contentpic;
    }

    public String getuPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public String getClassid() {
        return classid;
    }

    public void setgId(String gId) {
        this.goodsId = gId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setgIcon(String gIcon) {
        this.logo = gIcon;
    }

    public void setContentpic(String contentpic) {
        this.contentpic = contentpic;
    }




    public void setuPrice(String uPrice) {
        this.price = uPrice;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * A public no-arg constructor has to be declared alongside the protected Parcel constructor,
     * since the implicit default one no longer exists.
     */
    public SaleGoodsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsId);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeString(this.contentpic);
        dest.writeString(this.price);
        dest.writeInt(this.count);
        dest.writeString(this.classid);
        dest.writeString(this.class_name);
        dest.writeInt(this.store);
        // choose is written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.choose ? (byte) 1 : (byte) 0);
        dest.writeString(this.category_name);
        dest.writeString(this.remark);
    }

    protected SaleGoodsBean(Parcel in) {
        this.goodsId = in.readString();
        this.name = in.readString();
        this.logo = in.readString();
        this.contentpic = in.readString();
        this.price = in.readString();
        this.count = in.readInt();
        this.classid = in.readString();
        this.class_name = in.readString();
        this.store = in.readInt();
        // Any nonzero byte reads back as true, so only 0 yields false.
        this.choose = in.readByte() != 0;
        this.category_name = in.readString();
        this.remark = in.readString();
    }

    /**
     * Android finds this public static final CREATOR to rebuild SaleGoodsBean from a Parcel and to
     * create typed arrays through newArray.
     */
    public static final Creator<SaleGoodsBean> CREATOR = new Creator<SaleGoodsBean>() {
        public SaleGoodsBean createFromParcel(Parcel source) {
            return new SaleGoodsBean(source);
        }

        public SaleGoodsBean[] newArray(int size) {
            return new SaleGoodsBean[size];
        }
    };
}
