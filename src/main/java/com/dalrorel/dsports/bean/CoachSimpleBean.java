/*
 * Minimal coach entry holding only an id and a name as strings, with plain getters and setters.
 */
package com.dalrorel.dsports.bean;

/**
 * 
 * 关注教练，教练管理类里面的教练列表
 * 
 */
public class CoachSimpleBean {
	private String coa_id;
	private String coa_name;
	public String getCoa_id() {
		return coa_id;
	}
	public String getCoa_name() {
		return coa_name;
	}
	public void setCoa_id(String coa_id) {
		this.coa_id = coa_id;
	}
	public void setCoa_name(String coa_name) {
		this.coa_name = coa_name;
	}
	
}
