/*
 * Minimal coach entry holding only a coach id and a logo string, with plain accessors.
 */
package com.dalrorel.dsports.bean;

/**
 * 
 * 首页我的教练
 * 
 */
public class CoachSimpleInfo {
	private String coach_id;
	private String logo;
	public String getCoach_id() {
		return coach_id;
	}
	public String getLogo() {
		return logo;
	}
	public void setCoach_id(String coach_id) {
		this.coach_id = coach_id;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	
}
