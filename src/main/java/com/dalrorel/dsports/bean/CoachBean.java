/*
 * Holds a coach's profile (text fields, two int flags, picture list, introduction and honor string
 * lists, and venue groups) and passes it between Android components as a Parcelable. writeToParcel
 * and the protected Parcel constructor handle the same fields in the same fixed order, and CREATOR
 * builds new instances through that constructor. pics and ListCoachSite are never written to the
 * parcel, so a copy rebuilt from a parcel has them null.
 */
package com.dalrorel.dsports.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CoachBean implements Parcelable{
	private String coa_id;//":"1",
	private String logo;
	private String contentpic;
	private String coa_year;//":"100",
	private String priceInfo;//":"100-200蛙币/小时",
	private String coa_name;
	private String sex;//":0,
	private String introduction;//":"这位教练怎么怎么牛逼",
	private String is_addr_pay;//":"0",<!-- 可否线下支付 0：否，1是  -->
	private String read_count;//":"12",  <!-- 被浏览的次数 -->
	private String share_url;//":"asdfadsdd",<!-- 微信分享的URL-->
	private String production;//":"asdfadsdd",<!-- 作品介绍 -->
	private String site_name;
	private String teach_experience;
	/**
	 * Unlike is_addr_pay, these two flags are ints and travel through the parcel with
	 * writeInt/readInt, placed between production and site_name.
	 */
	private int is_coupon;
	private int is_bus_self;
	private List<PicUrl> pics;

	/**
	 * Both lists start non-null because the Parcel constructor calls readStringList on them, which
	 * fills the list it is given rather than creating one.
	 */
	private List<String> introductionList = new ArrayList<String>();//个人介绍
	private List<String> honorList = new ArrayList<String>();//所获荣誉
	
	

	/**
	 * Each entry groups one venue with its courses; this list is not parceled, so it is only
	 * present on the instance it was set on.
	 */
	private List<CoachVenueCourseBean> ListCoachSite;

	public String getCoa_id() {
		return coa_id;
	}

	public String getCoa_name() {
		return coa_name;
	}

	public String getCoa_year() {
		return coa_year;
	}

	public String getContentpic() {
		return contentpic;
	}

	public List<String> getHonorList() {
		return honorList;
	}

	public String getIntroduction() {
		return introduction;
	}

	public List<String> getIntroductionList() {
		return introductionList;
	}

	public String getIs_addr_pay() {
		return is_addr_pay;
	}

	public int getIs_bus_self() {
		return is_bus_self;
	}

	public int getIs_coupon() {
		return is_coupon;
	}

	public List<CoachVenueCourseBean> getListCoachSite() {
		return ListCoachSite;
	}

	public String getLogo() {
		return logo;
	}

	public List<PicUrl> getPics() {
		return pics;
	}

	public String getPriceInfo() {
		return priceInfo;
	}

	public String getProduction() {
		return production;
	}

	public String getRead_count() {
		return read_count;
	}

	public String getSex() {
		return sex;
	}

	public String getShare_url() {
		return share_url;
	}

	public String getSite_name() {
		return site_name;
	}

	public String getTeach_experience() {
		return teach_experience;
	}

	public void setCoa_id(String coa_id) {
		this.coa_id = coa_id;
	}

	public void setCoa_name(String coa_name) {
		this.coa_name = coa_name;
	}

	public void setCoa_year(String coa_year) {
		this.coa_year = coa_year;
	}

	public void setContentpic(String contentpic) {
		this.contentpic = contentpic;
	}

	public void setHonorList(List<String> honorList) {
		this.honorList = honorList;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setIntroductionList(List<String> introductionList) {
		this.introductionList = introductionList;
	}

	public void setIs_addr_pay(String is_addr_pay) {
		this.is_addr_pay = is_addr_pay;
	}

	public void setIs_bus_self(int is_bus_self) {
		this.is_bus_self = is_bus_self;
	}

	public void setIs_coupon(int is_coupon) {
		this.is_coupon = is_coupon;
	}

	public void setListCoachSite(List<CoachVenueCourseBean> listCoachSite) {
		ListCoachSite = listCoachSite;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setPics(List<PicUrl> pics) {
		this.pics = pics;
	}

	public void setPriceInfo(String priceInfo) {
		this.priceInfo = priceInfo;
	}

	public void setProduction(String production) {
		this.production = production;
	}

	public void setRead_count(String read_count) {
		this.read_count = read_count;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public void setSite_name(String site_name) {
		this.site_name = site_name;
	}

	public void setTeach_experience(String teach_experience) {
		this.teach_experience = teach_experience;
	}

	public CoachBean() {
		super();
	}

	/**
	 * Android calls createFromParcel to rebuild a bean from parceled data, which delegates to the
	 * protected constructor; newArray only allocates an empty array of the given size.
	 */
	public static final Parcelable.Creator<CoachBean> CREATOR = new Parcelable.Creator<CoachBean>() {

		@Override
		public CoachBean createFromParcel(Parcel source) {
			return new CoachBean(source);
		}

		@Override
		public CoachBean[] newArray(int size) {
			return new CoachBean[size];
		}
	};

	/**
	 * Zero means the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes 18 values: 12 strings, two ints, two more strings, then the two string lists. This
	 * order is the parcel format, so any added field must be written and read at the same
	 * position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(coa_id);
		dest.writeString(logo);
		dest.writeString(contentpic);
		dest.writeString(coa_year);
		dest.writeString(priceInfo);
		dest.writeString(coa_name);
		dest.writeString(sex);
		dest.writeString(introduction);
		dest.writeString(is_addr_pay);
		dest.writeString(read_count);
		dest.writeString(share_url);
		dest.writeString(production);
		dest.writeInt(is_coupon);
		dest.writeInt(is_bus_self);
		dest.writeString(site_name);
		dest.writeString(teach_experience);
		dest.writeStringList(introductionList);
		dest.writeStringList(honorList);
	}
	/**
	 * Reads must mirror writeToParcel exactly; if is_coupon were read before production, each
	 * later value would land in the wrong field or fail on a type mismatch.
	 */
	protected CoachBean(Parcel source) {
		coa_id = source.readString();
		logo = source.readString();
		contentpic = source.readString();
		coa_year = source.readString();
		priceInfo = source.readString();
		coa_name = source.readString();
		sex = source.readString();
		introduction = source.readString();
		is_addr_pay = source.readString();
		read_count = source.readString();
		share_url = source.readString();
		production = source.readString();
		is_coupon = source.readInt();
		is_bus_self = source.readInt();
		site_name = source.readString();
		teach_experience = source.readString();
		// Fills the lists created at declaration; without those initialisers this call would have
		// no list to fill.
		source.readStringList(introductionList);
		source.readStringList(honorList);
	}
	
}
