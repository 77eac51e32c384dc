/*
 * Carries a page index and page size for a paged query, with an optional class name that only the
 * three-argument constructor or its setter fills.
 */
package com.dalrorel.dsports.bean;

public class MutiPageRequest
{
	private int pageindex;
	private int pagesize;

    private String class_name;

	public MutiPageRequest(int pageindex, int pagesize)
	{
		this.pageindex = pageindex;
		this.pagesize = pagesize;
	}

	public String getClass_name()
	{
		return class_name;
	}

	public int getPageindex()
	{
		return pageindex;
	}

	public int getPagesize()
	{
		return pagesize;
	}

	public void setClass_name(String class_name)
	{
		this.class_name = class_name;
	}

	public void setPageindex(int pageindex)
	{
		this.pageindex = pageindex;
	}

	public void setPagesize(int pagesize)
	{
		this.pagesize = pagesize;
	}

	/**
	 * Same as the two-argument constructor plus class_name; with the two-argument form that field
	 * stays null.
	 */
	public MutiPageRequest(int pageindex, int pagesize, String class_name)
	{
		this.pageindex = pageindex;
		this.pagesize = pagesize;
		this.class_name = class_name;
	}
}
