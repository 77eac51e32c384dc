/*
 * Describes a package offer: ids, text for what is bought and what is given, a float price and
 * discount, a flag and a site name. It is passed between components as a Parcelable, written and
 * read in a fixed order that differs from the declaration order.
 */
package com.dalrorel.dsports.bean;

import android.os.Parcel;
import android.os.Parcelable;

//套餐实体类
public class ComboBean implements Parcelable{
	private String pid;//":"3", <!-- 套餐ID -->
	private String ptid;//":"3", <!-- 套餐类别ID -->
	private String buy;// ":"买4单次",
	/**
	 * Stored and parceled as a float, so it keeps float precision; a whole number such as 680
	 * passes through the parcel unchanged.
	 */
	private float price;//":680, <!-- 赠送蛙币数量 -->
	private String give;//":"赠送10币", <!-- 赠送币 -->
	private float discount;//":"1", <!-- 折扣 -->
	private String site_name;
	private String buyStr;
	/**
	 * Parceled with writeInt/readInt, just before site_name.
	 */
	private  int is_common;
	public String getBuy() {
		return buy;
	}
	public String getBuyStr() {
		return buyStr;
	}
	public float getDiscount() {
		return discount;
	}
	public String getGive() {
		return give;
	}
	public int getIs_common() {
		return is_common;
	}
	public String getPid() {
		return pid;
	}
	public float getPrice() {
		return price;
	}
	public String getPtid() {
		return ptid;
	}
	public String getSite_name() {
		return site_name;
	}
	public void setBuy(String buy) {
		this.buy = buy;
	}
	public void setBuyStr(String buyStr) {
		this.buyStr = buyStr;
	}
	public void setDiscount(float discount) {
		this.discount = discount;
	}
	public void setGive(String give) {
		this.give = give;
	}
	public void setIs_common(int is_common) {
		this.is_common = is_common;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public void setPrice(float price) {
		this.price = price;
	}
	public void setPtid(String ptid) {
		this.ptid = ptid;
	}
	public void setSite_name(String site_name) {
		this.site_name = site_name;
	}
	public ComboBean() {
		super();
	}
	/**
	 * Rebuilds a bean from a parcel through the protected constructor; newArray only allocates an
	 * empty array.
	 */
	public static final Creator<ComboBean> CREATOR = new Creator<ComboBean>() {
		@Override
		public ComboBean createFromParcel(Parcel source) {
			return new ComboBean(source);
		}

		@Override
		public ComboBean[] newArray(int size) {
			return new ComboBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order pid, price, give, buy, ptid, buyStr, discount, is_common, site_name is the parcel
	 * format, and the constructor below reads in this exact order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(pid);
		dest.writeFloat(price);
		dest.writeString(give);
		dest.writeString(buy);
		dest.writeString(ptid);
		dest.writeString(buyStr);
		dest.writeFloat(discount);
		dest.writeInt(is_common);
		dest.writeString(site_name);
	}
	/**
	 * Reads must follow the write order. Swapping give and buy here would raise no error, because
	 * both are strings, but their values would be exchanged.
	 */
	protected ComboBean(Parcel source) {
		pid = source.readString();
		price = source.readFloat();
		give = source.readString();
		buy = source.readString();
		ptid = source.readString();
		buyStr = source.readString();
		discount = source.readFloat();
		is_common = source.readInt();
		site_name = source.readString();
	}
	

}
