/*
 * Holds one coupon record whose field names match the keys of the sample above. Every field except
 * dis_price is kept as text, so callers must parse price, dates, ids and state codes themselves.
 */
package com.dalrorel.dsports.bean;

/**
 * 优惠券bean
 */
public class CouponBean {

    /**
     * objectid : 115
     * site_name :
     * name : {test}
     * price : 10.00
     * valid_starttime : 2017-08-04
     * dis_price : 8.00
     * valid_endtime : 2017-08-05
     * description :
     * sc_id : 30
     * content :
     * site_id :
     * use_state : 0
     * type : 0
     */

    private String objectid;
    private String site_name;
    private String name;
    private String price;
    /**
     * The start and end of validity are plain date strings like 2017-08-04, and nothing here
     * checks that the start comes before the end.
     */
    private String valid_starttime;
    /**
     * This is the only numeric field, a float that reads 0 until it is set. A value such as 8.00
     * is held as 8.0f, while price keeps its text form "10.00".
     */
    private float dis_price;
    private String valid_endtime;
    private String description;
    /**
     * sc_id and site_id are ids kept as strings, and an empty site_id, as in the sample, is stored
     * as it is.
     */
    private String sc_id;
    private String content;
    private String site_id;
    /**
     * use_state and type are code strings such as "0". This class gives them no meaning, so
     * testing them needs string equality.
     */
    private String use_state;
    private String type;

    public String getObjectid() {
        return objectid;
    }

    public void setObjectid(String objectid) {
        this.objectid = objectid;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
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

    public String getValid_starttime() {
        return valid_starttime;
    }

    public void setValid_starttime(String valid_starttime) {
        this.valid_starttime = valid_starttime;
    }

    public float getDis_price() {
        return dis_price;
    }

    public void setDis_price(float dis_price) {
        this.dis_price = dis_price;
    }

    public String getValid_endtime() {
        return valid_endtime;
    }

    public void setValid_endtime(String valid_endtime) {
        this.valid_endtime = valid_endtime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSc_id() {
        return sc_id;
    }

    public void setSc_id(String sc_id) {
        this.sc_id = sc_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getUse_state() {
        return use_state;
    }

    public void setUse_state(String use_state) {
        this.use_state = use_state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
