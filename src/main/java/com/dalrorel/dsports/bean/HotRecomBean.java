/*
 * Recommended item on the home page, which may be an activity, a course or a product. Besides its
 * data fields, it reports an item type through MultiItemEntity, so a multi-type list adapter from
 * BaseRecyclerViewAdapterHelper can choose a layout for each row. itemType is separate from the
 * data field type and changes only through setItemType.
 */
package com.dalrorel.dsports.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 请求返回的图文混排的 活动、课程、商品 的热门推荐ListContent
 */
public class HotRecomBean implements MultiItemEntity {


    /**
     * advertisepic : /image/gcontentpic/f33575443bc40b464fe13f342e8314ea.png
     * name : 周末联赛第三季火爆来袭
     * signInfo :
     * endtime : 2017-10-29 18:00:00
     * f_id : 12
     * type : 2
     * f_id : 92
     * bigintime : 2017-10-22 12:34:51
     * expirytime : 2017-10-28
     * priceInfo :
     * is_contain : 0
     * remain_expirytime : 7天
     */
    @Override
    public int getItemType() {
        // Returns 0 until setItemType is called, so every item shares one layout unless the caller
        // assigns types first.
        return itemType;
    }

    /**
     * Initialised explicitly to 0, the same as the int default; it is not part of the sample
     * record.
     */
    private int itemType = 0;
    private String address;
    private String contentpic;
    private String name;
    private String signInfo;
    private String endtime;
    private String f_id;
    /**
     * type is the item's own category code from the data, and getItemType does not consult it.
     */
    private int type;
    private String bigintime;
    private String expirytime;
    private String priceInfo;
    private int is_coupon; //是否包含优惠券（1包含、0不包含）
    /**
     * remain_expirytime is display text such as "7天", not a number of days that can be used in
     * calculations directly.
     */
    private String remain_expirytime;
    private String totalTime;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContentpic() {
        return contentpic;
    }

    public void setContentpic(String contentpic) {
        this.contentpic = contentpic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * getId/setId expose f_id. The sample record lists the f_id key twice, but only one field
     * exists to hold it.
     */
    public String getId() {
        return f_id;
    }

    public void setId(String f_id) {
        this.f_id = f_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBigintime() {
        return bigintime;
    }

    public void setBigintime(String bigintime) {
        this.bigintime = bigintime;
    }

    public String getExpirytime() {
        return expirytime;
    }

    public void setExpirytime(String expirytime) {
        this.expirytime = expirytime;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public String getRemain_expirytime() {
        return remain_expirytime;
    }

    public void setRemain_expirytime(String remain_expirytime) {
        this.remain_expirytime = remain_expirytime;
    }

    public int getIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(int is_coupon) {
        this.is_coupon = is_coupon;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
}
