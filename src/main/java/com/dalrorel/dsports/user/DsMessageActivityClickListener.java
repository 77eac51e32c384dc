/*
 * Debounced click handler that sends a tap on its bound view to DsMessageActivity's no-argument
 * onClick, so the tapped view is not passed on.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DsMessageActivityClickListener extends DebouncingOnClickListener
{
	final DsMessageActivity$$ViewBinder.DsMessageUnbinder clickHandlers;
	final DsMessageActivity activity;

	DsMessageActivityClickListener(DsMessageActivity$$ViewBinder.DsMessageUnbinder clickHandlers, DsMessageActivity activity)
	{
		this.clickHandlers = clickHandlers;
		this.activity = activity;
	}

	/**
	 * ButterKnife's base class calls doClick only while clicks are enabled, so a rapid second tap
	 * is dropped.
	 */
	@Override
	public void doClick(View view)
	{
		activity.onClick();
	}
}
