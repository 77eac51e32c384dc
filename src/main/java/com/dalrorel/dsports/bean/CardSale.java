/*
 * Describes a card tied to a site, keeping prices and dates as strings and counts and flags as
 * ints, and lets it travel in an Android Parcel. Only eight of its nineteen fields go into the
 * parcel. writeToParcel writes them in a fixed order and the Parcel constructor reads them back in
 * that same order. Every other field, such as qr, site_id or valid_endtime, comes back null or
 * zero after a round trip.
 */
package com.dalrorel.dsports.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardSale implements Parcelable {

    private String buy_date;
    private String buy_price;
    private String description;
    private String head_pic;
    private int is_upload_hp;
    /**
     * Field initializers run in every constructor, including the Parcel one, so an unparcelled
     * card also reports 0 here.
     */
    private int is_valid = 0;

    private String name;
    private String price;
    private String qr;
    private int remain_use_count;
    private String sc_id;
    private String scb_id;
    private String site_id;
    private String site_name;
    private int type;
    private int use_count;
    private int valid_days;
    private String valid_endtime;
    private String valid_starttime;

    /**
     * Empty constructor for building a card through setters. Without it, the only constructor
     * would be the protected Parcel one.
     */
    public CardSale() {

    }

    public String getBuy_date() {
        return buy_date;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public String getDescription() {
        return description;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public int getIs_upload_hp() {
        return is_upload_hp;
    }

    /**
     * 是否有效
     */
    public int getIs_valid() {
        return is_valid;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getQr() {
        return qr;
    }

    public int getRemain_use_count() {
        return remain_use_count;
    }

    public String getSc_id() {
        return sc_id;
    }

    public String getScb_id() {
        return scb_id;
    }

    public String getSite_id() {
        return site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public int getType() {
        return type;
    }

    public int getUse_count() {
        return use_count;
    }

    public int getValid_days() {
        return valid_days;
    }

    public String getValid_endtime() {
        return valid_endtime;
    }

    public String getValid_starttime() {
        return valid_starttime;
    }

    public void setBuy_date(String buy_date) {
        this.buy_date = buy_date;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public void setIs_upload_hp(int is_upload_hp) {
        this.is_upload_hp = is_upload_hp;
    }

    public void setIs_valid(int is_valid) {
        this.is_valid = is_valid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public void setRemain_use_count(int remain_use_count) {
        this.remain_use_count = remain_use_count;
    }

    public void setSc_id(String sc_id) {
        this.sc_id = sc_id;
    }

    public void setScb_id(String scb_id) {
        this.scb_id = scb_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUse_count(int use_count) {
        this.use_count = use_count;
    }

    public void setValid_days(int valid_days) {
        this.valid_days = valid_days;
    }

    public void setValid_endtime(String valid_endtime) {
        this.valid_endtime = valid_endtime;
    }

    public void setValid_starttime(String valid_starttime) {
        this.valid_starttime = valid_starttime;
    }

    /**
     * Android looks up this static CREATOR to rebuild a CardSale from a Parcel. createFromParcel
     * hands off to the protected constructor, and newArray only allocates an array whose slots are
     * null.
     */
    public static final Creator<CardSale> CREATOR = new Creator<CardSale>() {
        @Override
        public CardSale createFromParcel(Parcel in) {
            return new CardSale(in);
        }

        @Override
        public CardSale[] newArray(int size) {
            return new CardSale[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values carry file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes sc_id, name, price, buy_price and description as strings, then valid_days,
        // use_count and type as ints. The Parcel constructor must read exactly this sequence, so a
        // new field has to be added at the same position in both methods.
        dest.writeString(sc_id);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(buy_price);
        dest.writeString(description);
        dest.writeInt(valid_days);
        dest.writeInt(use_count);
        dest.writeInt(type);
    }

    /**
     * Reads values back in the order writeToParcel wrote them. A Parcel has no field names, so one
     * read out of turn would shift every later value, for example putting name into sc_id.
     */
    protected CardSale(Parcel in) {
        sc_id = in.readString();
        name = in.readString();
        price = in.readString();
        buy_price = in.readString();
        description = in.readString();
        valid_days = in.readInt();
        use_count = in.readInt();
        type = in.readInt();
    }
}
