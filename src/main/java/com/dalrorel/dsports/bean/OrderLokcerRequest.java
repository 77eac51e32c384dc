/*
 * Request holding an order id and a user id, plus a version string.
 */
package com.dalrorel.dsports.bean;

public class OrderLokcerRequest
{
	private String orderId;
	private String userid;
	/**
	 * Starts with a preset version string, so getVersion is never null unless setVersion passes
	 * null.
	 */
	private String version = "4.0";

	public String getOrderId()
	{
		return orderId;
	}

	public String getUserid()
	{
		return userid;
	}

	public String getVersion()
	{
		return version;
	}

	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}

	public void setUserid(String userid)
	{
		this.userid = userid;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}
}
