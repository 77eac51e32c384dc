/*
 * Debounced click handler that passes the tapped view to FeedBackActivity.onClick, where the
 * activity can branch on which view was clicked.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackActivityClickListener extends DebouncingOnClickListener
{
	final FeedBackActivity$$ViewBinder.FeedBackBinding clickHandlers;
	final FeedBackActivity activity;

	FeedBackActivityClickListener(FeedBackActivity$$ViewBinder.FeedBackBinding clickHandlers, FeedBackActivity activity)
	{
		this.clickHandlers = clickHandlers;
		this.activity = activity;
	}

	/**
	 * Reached only through ButterKnife's debouncing, so a second tap that arrives straight after
	 * the first is ignored.
	 */
	@Override
	public void doClick(View view)
	{
		activity.onClick(view);
	}
}
