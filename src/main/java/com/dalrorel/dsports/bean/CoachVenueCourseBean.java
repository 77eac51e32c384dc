/*
 * Describes one venue where a coach teaches: coordinates, address, phone, price range and remark
 * as strings, plus a list of CoachCourseBean courses and a list of CoachBookBean entries.
 * CoachBean keeps a list of these in ListCoachSite. It is not Parcelable and is not included in
 * CoachBean's parcel.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class CoachVenueCourseBean {
	/**
	 * Coordinates are kept as text, so any map or distance use must parse them and handle null or
	 * malformed values.
	 */
	private String latitude;
	private String longitude;
	private String pricerange;//"50-100",
	private String remark;
	private String site_addr;
	private String site_id;//"3",
	private String site_name;
	private String site_phone;
	private String production;//"6795",
	/**
	 * Neither list is initialised here, so both stay null until set.
	 */
	private List<CoachBookBean> listPreCofig;
	private List<CoachCourseBean> listCoachCourse;
	public String getLatitude() {
		return latitude;
	}
	public List<CoachCourseBean> getListCoachCourse() {
		return listCoachCourse;
	}
	public List<CoachBookBean> getListPreCofig() {
		return listPreCofig;
	}
	public String getLongitude() {
		return longitude;
	}
	public String getPricerange() {
		return pricerange;
	}
	public String getProduction() {
		return production;
	}
	public String getRemark() {
		return remark;
	}
	public String getSite_addr() {
		return site_addr;
	}
	public String getSite_id() {
		return site_id;
	}
	public String getSite_name() {
		return site_name;
	}
	public String getSite_phone() {
		return site_phone;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setListCoachCourse(List<CoachCourseBean> listCoachCourse) {
		this.listCoachCourse = listCoachCourse;
	}
	public void setListPreCofig(List<CoachBookBean> listPreCofig) {
		this.listPreCofig = listPreCofig;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public void setPricerange(String pricerange) {
		this.pricerange = pricerange;
	}
	public void setProduction(String production) {
		this.production = production;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setSite_addr(String site_addr) {
		this.site_addr = site_addr;
	}
	public void setSite_id(String site_id) {
		this.site_id = site_id;
	}
	public void setSite_name(String site_name) {
		this.site_name = site_name;
	}
	public void setSite_phone(String site_phone) {
		this.site_phone = site_phone;
	}
	
	
}
