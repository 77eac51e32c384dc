package com.dalrorel.dsports.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Holds one published post: text content, a ListPic list of strings, goodcount, an is_video int,
 * cover and video URLs, and publisher fields. It implements Parcelable so instances can be passed
 * between Android components. writeToParcel and the Parcel constructor are two halves of one
 * format: both handle the same twelve values in the same order, and the system rebuilds instances
 * through CREATOR.
 */
public class ReportBean implements Parcelable {

    private String notid;
    private String publishe;
    private String createdon;
    private List<String> ListPic;
    private int goodcount;
    private String content;
    private String cover_url;
    private String video_url;
    private int is_video;
    private String publisher_id;
    private String publisher_logo;
    private String iti_id;

    /**
     * An explicit public no-arg constructor is needed because declaring the protected Parcel
     * constructor removes the implicit default one.
     */
    public ReportBean() {
    }

    public String getContent() {
        return content;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getCreatedon() {
        return createdon;
    }

    public int getGoodcount() {
        return goodcount;
    }

    public int getIs_video() {
        return is_video;
    }

    public String getIti_id() {
        return iti_id;
    }

    public List<String> getListPic() {
        return ListPic;
    }

    public String getNotid() {
        return notid;
    }

    public String getPublishe() {
        return publishe;
    }

    public String getPublisher_id() {
        return publisher_id;
    }

    public String getPublisher_logo() {
        return publisher_logo;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public void setGoodcount(int goodcount) {
        this.goodcount = goodcount;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public void setIti_id(String iti_id) {
        this.iti_id = iti_id;
    }

    public void setListPic(List<String> listPic) {
        ListPic = listPic;
    }

    public void setNotid(String notid) {
        this.notid = notid;
    }

    public void setPublishe(String publishe) {
        this.publishe = publishe;
    }

    public void setPublisher_id(String publisher_id) {
        this.publisher_id = publisher_id;
    }

    public void setPublisher_logo(String publisher_logo) {
        this.publisher_logo = publisher_logo;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.notid);
        dest.writeString(this.publishe);
        dest.writeString(this.publisher_logo);
        dest.writeString(this.createdon);
        // A null ListPic is written as length -1, and createStringArrayList reads it back as null;
        // a non-null list comes back as a new ArrayList holding the same strings.
        dest.writeStringList(this.ListPic);
        dest.writeInt(this.goodcount);
        dest.writeString(this.content);
        dest.writeString(this.cover_url);
        dest.writeString(this.video_url);
        dest.writeInt(this.is_video);
        dest.writeString(this.publisher_id);
        dest.writeString(this.iti_id);
    }

    /**
     * Mirror of writeToParcel: it reads the ints and strings back in the order they were written.
     */
    protected ReportBean(Parcel in) {
        this.notid = in.readString();
        this.publishe = in.readString();
        this.publisher_logo = in.readString();
        this.createdon = in.readString();
        this.ListPic = in.createStringArrayList();
        this.goodcount = in.readInt();
        this.content = in.readString();
        this.cover_url = in.readString();
        this.video_url = in.readString();
        this.is_video = in.readInt();
        this.publisher_id = in.readString();
        this.iti_id = in.readString();
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild a ReportBean from a
     * Parcel; newArray supplies typed arrays when arrays of ReportBean are unparcelled.
     */
    public static final Creator<ReportBean> CREATOR = new Creator<ReportBean>() {
        public ReportBean createFromParcel(Parcel source) {
            return new ReportBean(source);
        }

        public ReportBean[] newArray(int size) {
            return new ReportBean[size];
        }
    };
}
