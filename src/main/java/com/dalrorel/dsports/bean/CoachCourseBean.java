/*
 * Describes one course a coach offers at a venue, with the coach, course id, site, price and
 * session count all kept as strings. It has only getters and setters and is not Parcelable.
 */
package com.dalrorel.dsports.bean;

public class CoachCourseBean {
	private String coa_id;//":"1"
	private String coach_name;//":"1"
	private String cocoid;//":"1" <!-- 课程ID -->
	private String is_addr_pay;//":0" <!--是否线下支付 0:否,1:是-->
	private String name;//":"<!-- 类别名称 -->",
	/**
	 * times and price are strings, so any count or cost arithmetic has to parse them first and
	 * deal with null or non-numeric text.
	 */
	private String times;//":"<!-- 次数 -->",
	private String price;//":"<!-- 单价 -->",
	private String site_id;
	private String site_name;//":"xx俱乐部",
	private String site_address;//":"xxx街",
	private String remark;//":"xxx教练 XX kf",
	/**
	 * No accessor uses this field's own name; it is read and written only through getOrders and
	 * setOrders.
	 */
	private String singerCount;
	public String getCoa_id() {
		return coa_id;
	}
	public String getCoach_name() {
		return coach_name;
	}
	
	public String getCocoid() {
		return cocoid;
	}
	public String getIs_addr_pay() {
		return is_addr_pay;
	}
	public String getName() {
		return name;
	}
	/**
	 * Returns singerCount, the same value setOrders stores.
	 */
	public String getOrders() {
		return singerCount;
	}
	public String getPrice() {
		return price;
	}
	public String getRemark() {
		return remark;
	}
	public String getSite_address() {
		return site_address;
	}
	public String getSite_id() {
		return site_id;
	}
	public String getSite_name() {
		return site_name;
	}
	public String getTimes() {
		return times;
	}
	public void setCoa_id(String coa_id) {
		this.coa_id = coa_id;
	}
	public void setCoach_name(String coach_name) {
		this.coach_name = coach_name;
	}
	public void setCocoid(String cocoid) {
		this.cocoid = cocoid;
	}
	public void setIs_addr_pay(String is_addr_pay) {
		this.is_addr_pay = is_addr_pay;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOrders(String singerCount) {
		this.singerCount = singerCount;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setSite_address(String site_address) {
		this.site_address = site_address;
	}
	public void setSite_id(String site_id) {
		this.site_id = site_id;
	}
	public void setSite_name(String site_name) {
		this.site_name = site_name;
	}
	public void setTimes(String times) {
		this.times = times;
	}
	
}
