/*
 * One home-page ad banner: an image path, a jump target id and type, label text, plus a url and a
 * site name.
 */
package com.dalrorel.dsports.bean;

/**
 * 热门活动（广告）
 */
public class HotAdBean {

    /**
     * advertisepic : image/advertise/19c15343beffbd14003b2a1264725bd6.png
     * f_id : 2
     * signInfo :
     */

    private String advertisepic; //广告图片
    private String f_id; //跳转ID
    private String signInfo; //标签信息
    private int type; //跳转类别（1：商城，2：活动，3：课程）
    private String url;
    private String site_name;

    public String getAdvertisepic() {
        return advertisepic;
    }

    public void setAdvertisepic(String advertisepic) {
        this.advertisepic = advertisepic;
    }

    /**
     * getId/setId read and write f_id, so the property name differs from the record key f_id.
     */
    public String getId() {
        return f_id;
    }

    public void setId(String f_id) {
        this.f_id = f_id;
    }

    public String getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * url and site_name have no setters here, so they stay null unless the fields are filled by
     * other means.
     */
    public String getUrl() {
        return url;
    }

    public String getSite_name() {
        return site_name;
    }
}
