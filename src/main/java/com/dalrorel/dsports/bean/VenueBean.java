/*
 * Holds the detail of one venue (场馆详情): identity and contact data, pricing and discount, map
 * coordinates, integer flags, and nested lists of races, notices, coaches, categories, pictures,
 * sub-sites and service projects. Every accessor returns or stores its field as is, with no
 * conversion or copying, and with no defaults beyond Java's own: null for objects, 0 for ints and
 * 0.0f for discount. Categories reach down to VenuenCategory, whose siteList, like subSiteList
 * here, holds VenueSimpleItem entries.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

/**
 * 场馆详情
 *
 */
public class VenueBean {
    private String site_id;
    private String site_name;
    private String site_addr;
    private String site_phone;
    /**
     * Has a getter but no setter, and no method in this class assigns it; it is a list, unlike
     * site_phone, which is a single string.
     */
    private List<String> site_phones;
    private String pricerange;
    /**
     * A float that is 0.0f when never set; the class puts no range or scale on it, so callers must
     * not assume whether it is a fraction or a percentage.
     */
    private float discount;
    private String remark;
    private String read_count;
    private List<SportSimpleInfo> raceList;
    private List<VenueNotice> siteNoticeList;
    private String maxCoupon;
    /**
     * These flags are ints, not booleans, and are 0 until set; like is_have_package and
     * is_bus_self, callers test them numerically.
     */
    private int is_set_ticket;
    private int is_set_pos;
    /**
     * Coordinates are strings, so callers must parse them before any map or distance use and must
     * handle null or non-numeric text themselves.
     */
    private String longitude;
    private String latitude;
    /**
     * A single int id held beside the gcategoryids list; the two are set separately and nothing
     * here keeps them consistent. VenuenCategory stores its gcategoryid as a String, so matching
     * against it needs a conversion.
     */
    private int gcategoryid;
    private List<Integer> gcategoryids;
    // 非0表示有套餐，是数字
    private int is_have_package;
    private List<CoachBean> coachList;
    private List<VenuenCategory> categoryList;
    private String share_url;
    private List<PicUrl> pics;
    private String contentpic;
    private String cancel_tips;
    private String production;
    // 1-这个馆是自营馆，0不是自营馆
    private int is_bus_self;
    private List<VenueSimpleItem> subSiteList;
    private List<ThirdServerBean> serProjectList;

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getSite_addr() {
        return site_addr;
    }

    public void setSite_addr(String site_addr) {
        this.site_addr = site_addr;
    }

    public String getSite_phone() {
        return site_phone;
    }

    public void setSite_phone(String site_phone) {
        this.site_phone = site_phone;
    }

    public List<String> getSite_phones() {
        return site_phones;
    }

    public String getPricerange() {
        return pricerange;
    }

    public void setPricerange(String pricerange) {
        this.pricerange = pricerange;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRead_count() {
        return read_count;
    }

    public void setRead_count(String read_count) {
        this.read_count = read_count;
    }

    public List<SportSimpleInfo> getRaceList() {
        return raceList;
    }

    /**
     * The list setters keep the caller's list object itself. Later changes to that list, or to the
     * list a getter returns, show up in this bean.
     */
    public void setRaceList(List<SportSimpleInfo> raceList) {
        this.raceList = raceList;
    }

    public List<VenueNotice> getSiteNoticeList() {
        return siteNoticeList;
    }

    public void setSiteNoticeList(List<VenueNotice> siteNoticeList) {
        this.siteNoticeList = siteNoticeList;
    }

    public String getMaxCoupon() {
        return maxCoupon;
    }

    public void setMaxCoupon(String maxCoupon) {
        this.maxCoupon = maxCoupon;
    }

    public int getIs_set_ticket() {
        return is_set_ticket;
    }

    public void setIs_set_ticket(int is_set_ticket) {
        this.is_set_ticket = is_set_ticket;
    }

    public int getIs_set_pos() {
        return is_set_pos;
    }

    public void setIs_set_pos(int is_set_pos) {
        this.is_set_pos = is_set_pos;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getGcategoryid() {
        return gcategoryid;
    }

    public void setGcategoryid(int gcategoryid) {
        this.gcategoryid = gcategoryid;
    }

    public List<Integer> getGcategoryids() {
        return gcategoryids;
    }

    public void setGcategoryids(List<Integer> gcategoryids) {
        this.gcategoryids = gcategoryids;
    }

    public int getIs_have_package() {
        return is_have_package;
    }

    public void setIs_have_package(int is_have_package) {
        this.is_have_package = is_have_package;
    }

    public List<CoachBean> getCoachList() {
        return coachList;
    }

    public void setCoachList(List<CoachBean> coachList) {
        this.coachList = coachList;
    }

    public List<VenuenCategory> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<VenuenCategory> categoryList) {
        this.categoryList = categoryList;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public List<PicUrl> getPics() {
        return pics;
    }

    public void setPics(List<PicUrl> pics) {
        this.pics = pics;
    }

    public String getContentpic() {
        return contentpic;
    }

    public void setContentpic(String contentpic) {
        this.contentpic = contentpic;
    }

    public String getCancel_tips() {
        return cancel_tips;
    }

    public void setCancel_tips(String cancel_tips) {
        this.cancel_tips = cancel_tips;
    }

    public String getProduction() {
        return production;
    }

    public void setProduction(String production) {
        this.production = production;
    }

    public int getIs_bus_self() {
        return is_bus_self;
    }

    public void setIs_bus_self(int is_bus_self) {
        this.is_bus_self = is_bus_self;
    }

    public List<VenueSimpleItem> getSubSiteList() {
        return subSiteList;
    }

    public void setSubSiteList(List<VenueSimpleItem> subSiteList) {
        this.subSiteList = subSiteList;
    }

    public List<ThirdServerBean> getSerProjectList() {
        return serProjectList;
    }

    public void setSerProjectList(List<ThirdServerBean> serProjectList) {
        this.serProjectList = serProjectList;
    }
}
