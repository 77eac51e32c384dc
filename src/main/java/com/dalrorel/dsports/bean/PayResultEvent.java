/*
 * Carries a single integer payment result, zero until set.
 */
package com.dalrorel.dsports.bean;

public class PayResultEvent
{
	private int payResult;

	public int getPayResult()
	{
		return payResult;
	}

	public void setPayResult(int payResult)
	{
		this.payResult = payResult;
	}
}
