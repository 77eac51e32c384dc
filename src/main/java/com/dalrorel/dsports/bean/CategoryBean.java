/*
 * Describes one category with time fields, a price, participant counts and several int is_* flags,
 * and moves it through an Android Parcel. writeToParcel sends nine of the fifteen fields in a
 * fixed order, and the Parcel constructor reads them back in the same order. bigintime, endtime,
 * is_certificate, is_email, is_leader and is_medical are not parcelled, so they come back null or
 * 0 after a round trip.
 */
package com.dalrorel.dsports.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryBean implements Parcelable {

    private String bigintime;
    private String endtime;
    private String expirytime;
    private int females;
    private int is_certificate;
    private int is_config_clothes_size;
    private int is_email;
    private int is_leader;
    private int is_medical;
    private int males;
    private int persons;
    private int teams;

    private String categoryId;

    private String name;

    private String price;

    /**
     * No-argument constructor for building through setters; every field starts null or 0.
     */
    public CategoryBean(){

    }

    public String getBigintime() {
        return bigintime;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getExpirytime() {
        return expirytime;
    }

    public int getFemales() {
        return females;
    }

    public int getIs_certificate() {
        return is_certificate;
    }

    public int getIs_config_clothes_size() {
        return is_config_clothes_size;
    }

    public int getIs_email() {
        return is_email;
    }

    public int getIs_leader() {
        return is_leader;
    }

    public int getIs_medical() {
        return is_medical;
    }

    public int getMales() {
        return males;
    }

    public String getName() {
        return name;
    }

    public int getPersons() {
        return persons;
    }

    public String getPrice() {
        return price;
    }

    public int getTeams() {
        return teams;
    }

    public void setBigintime(String bigintime) {
        this.bigintime = bigintime;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setExpirytime(String expirytime) {
        this.expirytime = expirytime;
    }

    public void setFemales(int females) {
        this.females = females;
    }

    public void setIs_certificate(int is_certificate) {
        this.is_certificate = is_certificate;
    }

    public void setIs_config_clothes_size(int is_config_clothes_size) {
        this.is_config_clothes_size = is_config_clothes_size;
    }

    public void setIs_email(int is_email) {
        this.is_email = is_email;
    }

    public void setIs_leader(int is_leader) {
        this.is_leader = is_leader;
    }

    public void setIs_medical(int is_medical) {
        this.is_medical = is_medical;
    }

    public void setMales(int males) {
        this.males = males;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersons(int persons) {
        this.persons = persons;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTeams(int teams) {
        this.teams = teams;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes categoryId, name and price as strings, persons and teams as ints, expirytime as a
        // string, then males, females and is_config_clothes_size as ints. The Parcel constructor
        // depends on exactly this sequence.
        dest.writeString(this.categoryId);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeInt(persons);
        dest.writeInt(teams);
        dest.writeString(expirytime);
        dest.writeInt(males);
        dest.writeInt(females);
        dest.writeInt(is_config_clothes_size);
    }

    /**
     * Android uses this CREATOR to rebuild CategoryBean objects and arrays. createFromParcel
     * passes the Parcel to the protected constructor, and newArray returns null-filled slots.
     */
    public static final Creator<CategoryBean> CREATOR = new Creator<CategoryBean>() {
        @Override
        public CategoryBean createFromParcel(Parcel in) {
            return new CategoryBean(in);
        }

        @Override
        public CategoryBean[] newArray(int size) {
            return new CategoryBean[size];
        }
    };

    /**
     * Mirrors writeToParcel read for read. Swapping any two reads would assign values to the wrong
     * fields and shift everything after them.
     */
    protected CategoryBean(Parcel in) {
        categoryId = in.readString();
        name = in.readString();
        price = in.readString();
        persons = in.readInt();
        teams = in.readInt();
        expirytime = in.readString();
        males = in.readInt();
        females = in.readInt();
        is_config_clothes_size = in.readInt();
    }
}
