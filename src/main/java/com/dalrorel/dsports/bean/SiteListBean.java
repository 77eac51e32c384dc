/*
 * Describes a site grouping with a site name and id, a category id, a name, and a nested list of
 * SiteItemBean. It implements Parcelable so it can be written to an Android Parcel and rebuilt
 * from one, including the nested list. The nested list is reached through getDisSiteList and
 * setDisSiteList, even though the field is named siteList. The Parcel constructor and
 * writeToParcel must keep their five steps in the same order.
 */
package com.dalrorel.dsports.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SiteListBean implements Parcelable {

    private String site_name;
    private String site_id;
    private String gcategoryid;
    private String name;
    private List<SiteItemBean> siteList;
    /**
     * Returns the siteList field directly, so changes to the returned list change this bean.
     */
    public List<SiteItemBean> getDisSiteList() {
        return siteList;
    }

    public void setDisSiteList(List<SiteItemBean> disSiteList) {
        this.siteList = disSiteList;
    }

    /**
     * The read order is site_name, site_id, gcategoryid, name, then the typed list.
     * createTypedArrayList rebuilds each element through SiteItemBean.CREATOR and returns null
     * when a null list was written.
     */
    protected SiteListBean(Parcel in) {
        this.site_name = in.readString();
        this.site_id = in.readString();
        this.gcategoryid = in.readString();
        this.name = in.readString();
        this.siteList = in.createTypedArrayList(SiteItemBean.CREATOR);
    }

    public String getGcategoryid() {
        return gcategoryid;
    }

    public String getName() {
        return name;
    }

    public String getSite_id() {
        return site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setGcategoryid(String gcategoryid) {
        this.gcategoryid = gcategoryid;
    }

    public void setName(String name) {
        this.name = name;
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
        dest.writeString(this.gcategoryid);
        dest.writeString(this.name);
        dest.writeTypedList(this.siteList);
    }


    public static final Parcelable.Creator<SiteListBean> CREATOR = new Parcelable.Creator<SiteListBean>() {
        @Override
        public SiteListBean createFromParcel(Parcel source) {
            return new SiteListBean(source);
        }

        @Override
        public SiteListBean[] newArray(int size) {
            return new SiteListBean[size];
        }
    };
}
