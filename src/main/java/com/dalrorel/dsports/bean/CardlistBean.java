/*
 * Describes a card with its site, validity window, use counts, price and a list of pricing
 * packages, and carries it between Android components as a Parcel. writeToParcel writes all twenty
 * fields and the Parcel constructor reads them in the same order, so every value survives a round
 * trip. Packages go last as a typed list, and each element is rebuilt through the nested
 * PackagesBean CREATOR. Both classes declare only Parcel constructors, so neither has a
 * no-argument constructor.
 */
package com.dalrorel.dsports.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CardlistBean implements Parcelable {

    private String barcode;
    private String buy_date;
    private String description;
    private String head_pic;
    private String info;
    private int is_upload_hp;
    private int is_valid;
    private String name;
    /**
     * The list may be null. writeTypedList and createTypedArrayList both handle null, so a null
     * list comes back as null, not as an empty list.
     */
    private ArrayList<PackagesBean> packages;
    private double price;
    private String qrcode;
    private int remain_use_count;
    private int sc_id;
    private int scb_id;
    private int site_id;
    private String site_name;
    private String type;
    private int use_count;
    private String valid_endtime;
    private String valid_starttime;

    /**
     * Follows writeToParcel step for step: strings barcode through info, ints is_upload_hp and
     * is_valid, then name, the double price, and so on, ending with packages. A Parcel has no
     * field names, so reading one value out of turn would misalign every later one.
     */
    protected CardlistBean(Parcel in) {
        barcode = in.readString();
        buy_date = in.readString();
        description = in.readString();
        head_pic = in.readString();
        info = in.readString();
        is_upload_hp = in.readInt();
        is_valid = in.readInt();
        name = in.readString();
        price = in.readDouble();
        qrcode = in.readString();
        remain_use_count = in.readInt();
        sc_id = in.readInt();
        scb_id = in.readInt();
        site_id = in.readInt();
        site_name = in.readString();
        type = in.readString();
        use_count = in.readInt();
        valid_endtime = in.readString();
        valid_starttime = in.readString();
        // Read last because writeToParcel writes it last. createTypedArrayList calls
        // PackagesBean.CREATOR once per element.
        packages = in.createTypedArrayList(PackagesBean.CREATOR);
    }

    /**
     * Android uses this static CREATOR to unparcel a CardlistBean. createFromParcel passes the
     * Parcel to the protected constructor, and newArray returns an array whose slots are null.
     */
    public static final Creator<CardlistBean> CREATOR = new Creator<CardlistBean>() {
        @Override
        public CardlistBean createFromParcel(Parcel in) {
            return new CardlistBean(in);
        }

        @Override
        public CardlistBean[] newArray(int size) {
            return new CardlistBean[size];
        }
    };

    public String getBarcode() {
        return barcode;
    }

    public String getBuy_date() {
        return buy_date;
    }

    public String getDescription() {
        return description;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getInfo() {
        return info;
    }

    public int getIs_upload_hp() {
        return is_upload_hp;
    }

    public int getIs_valid() {
        return is_valid;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this bean.
     */
    public ArrayList<PackagesBean> getPackages() {
        return packages;
    }

    public double getPrice() {
        return price;
    }

    public String getQrcode() {
        return qrcode;
    }

    public int getRemain_use_count() {
        return remain_use_count;
    }

    public int getSc_id() {
        return sc_id;
    }

    public int getScb_id() {
        return scb_id;
    }

    public int getSite_id() {
        return site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public String getType() {
        return type;
    }

    public int getUse_count() {
        return use_count;
    }

    public String getValid_endtime() {
        return valid_endtime;
    }

    public String getValid_starttime() {
        return valid_starttime;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBuy_date(String buy_date) {
        this.buy_date = buy_date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public void setInfo(String info) {
        this.info = info;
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

    public void setPackages(ArrayList<PackagesBean> packages) {
        this.packages = packages;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setRemain_use_count(int remain_use_count) {
        this.remain_use_count = remain_use_count;
    }

    public void setSc_id(int sc_id) {
        this.sc_id = sc_id;
    }

    public void setScb_id(int scb_id) {
        this.scb_id = scb_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUse_count(int use_count) {
        this.use_count = use_count;
    }

    public void setValid_endtime(String valid_endtime) {
        this.valid_endtime = valid_endtime;
    }

    public void setValid_starttime(String valid_starttime) {
        this.valid_starttime = valid_starttime;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor. Any field added, removed or
        // moved must change at the same position in both places.
        dest.writeString(barcode);
        dest.writeString(buy_date);
        dest.writeString(description);
        dest.writeString(head_pic);
        dest.writeString(info);
        dest.writeInt(is_upload_hp);
        dest.writeInt(is_valid);
        dest.writeString(name);
        dest.writeDouble(price);
        dest.writeString(qrcode);
        dest.writeInt(remain_use_count);
        dest.writeInt(sc_id);
        dest.writeInt(scb_id);
        dest.writeInt(site_id);
        dest.writeString(site_name);
        dest.writeString(type);
        dest.writeInt(use_count);
        dest.writeString(valid_endtime);
        dest.writeString(valid_starttime);
        // writeTypedList writes the element count, then each PackagesBean through its own
        // writeToParcel. It must stay at the same position as createTypedArrayList in the reader.
        dest.writeTypedList(packages);
    }

    /**
     * One pricing option of the card, made of an int number of days and a double price, parcelled
     * in the order days then price.
     */
    public static class PackagesBean implements Parcelable {
        private int days;
        private double price;

        /**
         * Reads days then price, the sequence writeToParcel below produces. Swapping them would
         * misread the int and double bytes.
         */
        protected PackagesBean(Parcel in) {
            days = in.readInt();
            price = in.readDouble();
        }

        /**
         * The outer Parcel constructor uses this CREATOR, through createTypedArrayList, to rebuild
         * each package element.
         */
        public static final Creator<PackagesBean> CREATOR = new Creator<PackagesBean>() {
            @Override
            public PackagesBean createFromParcel(Parcel in) {
                return new PackagesBean(in);
            }

            @Override
            public PackagesBean[] newArray(int size) {
                return new PackagesBean[size];
            }
        };

        public int getDays() {
            return days;
        }

        public double getPrice() {
            return price;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes days as an int and then price as a double, the exact sequence the
            // PackagesBean Parcel constructor reads.
            dest.writeInt(days);
            dest.writeDouble(price);
        }
    }
}
