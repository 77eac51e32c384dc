/*
 * Holds three integer order counters with plain getters and setters; each starts at 0, so an
 * unfilled bean reads as all zero.
 */
package com.dalrorel.dsports.bean;

public class OrderCount
{
	private int hadfinish;
	private int hadpay;
	private int nopay;

	public int getHadfinish()
	{
		return hadfinish;
	}

	public int getHadpay()
	{
		return hadpay;
	}

	public int getNopay()
	{
		return nopay;
	}

	public void setHadfinish(int hadfinish)
	{
		this.hadfinish = hadfinish;
	}

	public void setHadpay(int hadpay)
	{
		this.hadpay = hadpay;
	}

	public void setNopay(int nopay)
	{
		this.nopay = nopay;
	}
}
