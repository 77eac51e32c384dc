/*
 * Debounced click handler that passes the tapped view to FeedBackActivity.onClick, so several
 * views can share one handler in the activity.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackActivityPressListener extends DebouncingOnClickListener
{
	final FeedBackActivity$$ViewBinder.FeedBackBinding clickHandlers;
	final FeedBackActivity activity;

	FeedBackActivityPressListener(FeedBackActivity$$ViewBinder.FeedBackBinding clickHandlers, FeedBackActivity activity)
	{
		this.clickHandlers = clickHandlers;
		this.activity = activity;
	}

	/**
	 * ButterKnife's base class calls this only while clicks are enabled, which drops a quick
	 * repeat tap.
	 */
	@Override
	public void doClick(View view)
	{
		activity.onClick(view);
	}

	
}
