/*
 * Serializable record of one sign-up applicant, with identity, contact, clothing size, medical and
 * flag fields, each exposed through a getter and setter. is_default and is_leader are primitive
 * ints, so they read 0 when unset rather than null. Nothing checks the format of the certificate,
 * mobile or email values.
 */
package com.dalrorel.dsports.bean;

import java.io.Serializable;

public class ApplicantBean implements Serializable{
	
	/**
	 * The explicit id keeps serialized applicants readable across builds as long as the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = 5231134212346077681L;
	//certificate 	string 证件号码
	private String certificate;
	// certificate_type 	string 证件类型
	private String certificate_type;
	// clothes_size 	string 尺寸
	private String clothes_size;
	// conid 	联系人ID
	private String conid;
	// email 	string Email
	private String email;
	// is_default 	int 是否默认
	private int is_default;
	// is_leader 	int 是否领队
	private int is_leader;
	// medical_record 	string 病历信息
	private String medical_record;
	// mobile 	string 手机号码
	private String mobile;
	// name 	string 报名人姓名
	private String name;
	// remark 	string 备注
	private String remark;
	// sex 	string 性别
	private String sex;
	
	public String getCertificate() {
		return certificate;
	}
	public String getCertificate_type() {
		return certificate_type;
	}
	/**
	 * Reads the clothes_size field; unlike the other accessors here, its name does not follow the
	 * field name.
	 */
	public String getClothSize() {
		return clothes_size;
	}
	public String getConid() {
		return conid;
	}
	public String getEmail() {
		return email;
	}
	public int getIs_default() {
		return is_default;
	}
	public int getIs_leader() {
		return is_leader;
	}
	public String getMedical_record() {
		return medical_record;
	}
	public String getMobile() {
		return mobile;
	}
	public String getName() {
		return name;
	}
	public String getRemark() {
		return remark;
	}
	public String getSex() {
		return sex;
	}
	public void setCertificate(String certificate) {
		this.certificate = certificate;
	}
	public void setCertificate_type(String certificate_type) {
		this.certificate_type = certificate_type;
	}
	/**
	 * Writes clothes_size; callers must use setClothSize, because no setter is named after the
	 * field.
	 */
	public void setClothSize(String clothes_size) {
		this.clothes_size = clothes_size;
	}
	public void setConid(String conid) {
		this.conid = conid;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setIs_default(int is_default) {
		this.is_default = is_default;
	}
	public void setIs_leader(int is_leader) {
		this.is_leader = is_leader;
	}
	public void setMedical_record(String medical_record) {
		this.medical_record = medical_record;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}

    /**
     * Static accessor for the serialization id; it belongs to the class, not to any instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
