/*
 * Carries one person's head picture string, sex code and username. It implements Parcelable so it
 * can be written to an Android Parcel and rebuilt from one. writeToParcel and the Parcel
 * constructor must use the same field order, and CREATOR is the entry point the platform uses to
 * rebuild instances.
 */
package com.dalrorel.dsports.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SignPerson implements Parcelable {

    private String headpic;
    /**
     * The sex code is a plain int. Nothing in this class maps it to labels.
     */
    private int sex;
    private String username;

    public String getHeadpic() {
        return headpic;
    }

    public int getSex() {
        return sex;
    }

    public String getUsername() {
        return username;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headpic);
        dest.writeString(this.username);
        dest.writeInt(this.sex);
    }

    public SignPerson() {
    }

    /**
     * Reads back in the same order writeToParcel used. For example, headpic "a.png", username "li"
     * and sex 1 are written as string, string, int. They come back into the same fields only
     * because both sides agree on that order.
     */
    protected SignPerson(Parcel in) {
        this.headpic = in.readString();
        this.username = in.readString();
        this.sex = in.readInt();
    }

    /**
     * Parcelable requires this public static field. createFromParcel delegates to the protected
     * constructor, and newArray supplies an empty array of the requested size for typed array
     * reads.
     */
    public static final Parcelable.Creator<SignPerson> CREATOR = new Parcelable.Creator<SignPerson>() {
        @Override
        public SignPerson createFromParcel(Parcel source) {
            return new SignPerson(source);
        }

        @Override
        public SignPerson[] newArray(int size) {
            return new SignPerson[size];
        }
    };
}
