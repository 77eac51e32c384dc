/*
 * Debounced click handler that sends a tap to MyCouponListActivity's no-argument onClick, so the
 * tapped view is not passed on.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCouponListClickListener extends DebouncingOnClickListener
{
	final MyCouponListActivity$$ViewBinder.ActivityUnbinder clickHandlers;
	final MyCouponListActivity activity;

	MyCouponListClickListener(MyCouponListActivity$$ViewBinder.ActivityUnbinder clickHandlers, MyCouponListActivity activity)
	{
		this.clickHandlers = clickHandlers;
		this.activity = activity;
	}

	/**
	 * ButterKnife's base class calls doClick only while clicks are enabled, so a rapid repeat tap
	 * is dropped.
	 */
	@Override
	public void doClick(View view)
	{
		activity.onClick();
	}
}
