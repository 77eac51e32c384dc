/*
 * Carries the data for one entry in the training list (培训列表): a venue id, name, cover image,
 * address, booking time, cycle, coin cost, price text, coupon flag, expiry strings and sign-in
 * text. It only holds values. Each getter and setter pair returns or stores its field unchanged,
 * with no parsing, defaults or checks.
 */
package com.dalrorel.dsports.bean;

/**
 * 培训列表
 *
 */
public class TrainItemBean {
    // 场馆ID
    private String sportsid;
    // 名称
    private String name;
    // 封面图片
    private String contentpic;
    // 地址
    private String address;
    // 约课时间
    private String bigintime;
    //周期
    private String totalTime;
    // 消耗币数
    private String price;
    // 价格
    private String priceInfo;
    /**
     * An int, so it reads 0 until set; the class gives no meaning to other values, and callers
     * decide what non-zero means.
     */
    private int is_coupon;
    /**
     * Kept as raw text, apart from expirytime; no method here derives one from the other or keeps
     * them consistent.
     */
    private String remain_expirytime;
    private String expirytime;
    //签到
    private String signInfo;

    public String getExpirytime() {
        return expirytime;
    }

    public void setExpirytime(String expirytime) {
        this.expirytime = expirytime;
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

    public String getSportsid() {
        return sportsid;
    }

    public void setSportsid(String sportsid) {
        this.sportsid = sportsid;
    }

    /**
     * The getter and setter keep the field's spelling bigintime, so callers must use that
     * spelling.
     */
    public String getBigintime() {
        return bigintime;
    }

    public void setBigintime(String bigintime) {
        this.bigintime = bigintime;
    }

    /**
     * price (coin cost) and priceInfo are independent strings; setting one leaves the other as it
     * was.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContentpic() {
        return contentpic;
    }

    public void setContentpic(String contentpic) {
        this.contentpic = contentpic;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }
}
