/*
 * Pairs a site name with a site id and can be passed through an Android Parcel. SiteListBean reads
 * and writes lists of these through this class's CREATOR. There is no no-argument constructor, so
 * instances come either from the two-string constructor or from a Parcel.
 */
package com.dalrorel.dsports.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SiteItemBean implements Parcelable {

    private String site_name;
    private String site_id;

    /**
     * Reads site_name first, then site_id, which matches the order writeToParcel writes them.
     */
    protected SiteItemBean(Parcel in) {
        this.site_name = in.readString();
        this.site_id = in.readString();
    }

    public String getSite_id() {
        return site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.site_name);
        dest.writeString(this.site_id);
    }

    /**
     * The parameter order is id then name, which is the reverse of the Parcel order. For example,
     * new SiteItemBean("7", "North") sets site_id "7" and site_name "North".
     */
    public SiteItemBean(String site_id, String site_name) {
        this.site_id = site_id;
        this.site_name = site_name;
    }

    public static final Parcelable.Creator<SiteItemBean> CREATOR = new Parcelable.Creator<SiteItemBean>() {
        @Override
        public SiteItemBean createFromParcel(Parcel source) {
            return new SiteItemBean(source);
        }

        @Override
        public SiteItemBean[] newArray(int size) {
            return new SiteItemBean[size];
        }
    };
}
