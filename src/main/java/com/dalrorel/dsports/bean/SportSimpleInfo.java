/*
 * Holds summary data for one sport item. That data covers times, a coupon flag, a logo, a name, an
 * object id, price and sign text, and an int type. The class implements MultiItemEntity, so a
 * multi-type list adapter can ask each item for its view type. That view type comes from the
 * separate itemType field, not from the type field.
 */
package com.dalrorel.dsports.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * getItemType is the override required by MultiItemEntity and returns the itemType field.
 */
public class SportSimpleInfo implements MultiItemEntity{
    /**
     * Defaults to 0, so every instance reports view type 0 until setItemType is called. Data
     * filled in only through the other setters never changes it.
     */
    private int itemType = 0;

    private String bigintime;
    private String expirytime;
    /**
     * is_coupon is an int rather than a boolean. The class puts no limit on its range.
     */
    private int is_coupon;
    private String logo;
    private String name;
    private String object_id;
    private String priceInfo;
    private String remain_expirytime;
    private String signInfo;
    /**
     * type is a data field with no link to getItemType. Setting type to 2, for example, leaves the
     * reported view type at whatever itemType holds.
     */
    private int type;

    public String getBigintime() {
        return bigintime;
    }

    public String getExpirytime() {
        return expirytime;
    }

    public int getIs_coupon() {
        return is_coupon;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getObject_id() {
        return object_id;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public String getRemain_expirytime() {
        return remain_expirytime;
    }

    public String getSignInfo() {
        return signInfo;
    }

    public int getType() {
        return type;
    }

    public void setBigintime(String bigintime) {
        this.bigintime = bigintime;
    }

    public void setExpirytime(String expirytime) {
        this.expirytime = expirytime;
    }

    public void setIs_coupon(int is_coupon) {
        this.is_coupon = is_coupon;
    }

    /**
     * This is the only way to change the value returned by getItemType. It must be called before
     * the adapter binds the item if a non-zero view type is wanted.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setRemain_expirytime(String remain_expirytime) {
        this.remain_expirytime = remain_expirytime;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
