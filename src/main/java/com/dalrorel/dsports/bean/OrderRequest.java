/*
 * Paged order query parameters: page index, page size, a status filter and a user mobile number,
 * each stored and returned unchanged.
 */
package com.dalrorel.dsports.bean;

public class OrderRequest
{
	private int pageIndex;
	private int pageSize;
	private int status;
	/**
	 * Null until set, while the int fields read 0 until set.
	 */
	private String userMobile;

	public int getPageIndex()
	{
		return pageIndex;
	}

	public int getPageSize()
	{
		return pageSize;
	}

	public int getStatus()
	{
		return status;
	}

	public String getUserMobile()
	{
		return userMobile;
	}

	public void setPageIndex(int pageIndex)
	{
		this.pageIndex = pageIndex;
	}

	public void setPageSize(int pageSize)
	{
		this.pageSize = pageSize;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public void setUserMobile(String userMobile)
	{
		this.userMobile = userMobile;
	}
}
