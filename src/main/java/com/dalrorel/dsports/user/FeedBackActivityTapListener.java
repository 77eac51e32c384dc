/*
 * Debounced click handler that passes the tapped view to FeedBackActivity.onClick, where the view
 * tells the activity which control fired.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackActivityTapListener extends DebouncingOnClickListener
{
	final FeedBackActivity$$ViewBinder.FeedBackBinding clickHandlers;
	final FeedBackActivity activity;

	FeedBackActivityTapListener(FeedBackActivity$$ViewBinder.FeedBackBinding clickHandlers, FeedBackActivity activity)
	{
		this.clickHandlers = clickHandlers;
		this.activity = activity;
	}

	/**
	 * Called through ButterKnife's debouncing, so two taps in quick succession produce one call
	 * here.
	 */
	@Override
	public void doClick(View view)
	{
		activity.onClick(view);
	}
}
