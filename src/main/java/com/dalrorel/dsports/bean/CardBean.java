/*
 * Serializable record of a purchased card at a venue: purchase date, description, head_pic, name,
 * usage counts, ids, type and a validity window. Every field, counts and dates included, is a
 * String, so callers must parse values before doing arithmetic or comparing them.
 */
package com.dalrorel.dsports.bean;

import java.io.Serializable;

/**
 * 	卡牌bean类
 */
public class CardBean implements Serializable{
	
	/**
	 * Same value as ApplicantBean's id; serialization checks it per class, so sharing the number
	 * links the two classes in no way.
	 */
	private static final long serialVersionUID = 5231134212346077681L;
	// buy_date 	string 购买日期
	private String buy_date;
	// description 	string 描述
	private String description;
	// head_pic 	string 头像
	private String head_pic;
	// name 	string 名称
	private String name;
	// remain_use_count 	剩余使用次数
	private String remain_use_count;
	// sc_id 	球馆卡ID
	private String sc_id;
	// scb_id 	卡id
	private String scb_id;
	// site_id 	球馆ID
	private String site_id;
	// site_name 	球馆名称
	private String site_name;
	// type 	类型
	private String type;
	// use_count 	使用次数
	private String use_count;
	// valid_endtime 	string 有效结束时间
	private String valid_endtime;
	// valid_starttime 	string 有效开始时间
	private String valid_starttime;
	
	public String getBuy_date() {
		return buy_date;
	}
	public String getDescription() {
		return description;
	}
	public String getHead_pic() {
		return head_pic;
	}
	public String getName() {
		return name;
	}
	/**
	 * remain_use_count is a separate string from use_count; nothing here keeps the two in step.
	 */
	public String getRemain_use_count() {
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
	public String getType() {
		return type;
	}
	public String getUse_count() {
		return use_count;
	}
	/**
	 * The validity window is two free-form strings; nothing checks that the start comes before the
	 * end.
	 */
	public String getValid_endtime() {
		return valid_endtime;
	}
	public String getValid_starttime() {
		return valid_starttime;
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
	public void setName(String name) {
		this.name = name;
	}
	public void setRemain_use_count(String remain_use_count) {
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
	public void setType(String type) {
		this.type = type;
	}
	public void setUse_count(String use_count) {
		this.use_count = use_count;
	}
	public void setValid_endtime(String valid_endtime) {
		this.valid_endtime = valid_endtime;
	}
	public void setValid_starttime(String valid_starttime) {
		this.valid_starttime = valid_starttime;
	}
	
	

}
