/*
 * Holds a granted user's gmembid, name and mobile. All three are set by the single constructor and
 * can be changed through the setters.
 */
package com.dalrorel.dsports.bean;

public class GrantUser {
  private String gmembid;
  private String granted_name;
  private String granted_mobile;


  public GrantUser(String gmembid, String granted_name, String granted_mobile) {
    this.gmembid = gmembid;
    this.granted_name = granted_name;
    this.granted_mobile = granted_mobile;
  }

  public String getGmembid() {
    return gmembid;
  }

  public void setGmembid(String gmembid) {
    this.gmembid = gmembid;
  }

  /**
   * Accessor names differ from the fields: getUserName/setUserName map to granted_name, and
   * getPhone/setPhone map to granted_mobile.
   */
  public String getUserName() {
    return granted_name;
  }

  public void setUserName(String granted_name) {
    this.granted_name = granted_name;
  }


  public String getPhone() {
    return granted_mobile;
  }

  public void setPhone(String granted_mobile) {
    this.granted_mobile = granted_mobile;
  }
}
