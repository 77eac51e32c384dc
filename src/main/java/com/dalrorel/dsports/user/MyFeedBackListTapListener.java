/*
 * Debounced click handler that passes the tapped view to MyFeedBackListActivity.onClick, so
 * several views can share one handler there.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFeedBackListTapListener extends DebouncingOnClickListener
{
	final MyFeedBackListActivity$$ViewBinder.FeedBackListBinder clickHandlers;
	final MyFeedBackListActivity activity;

	MyFeedBackListTapListener(MyFeedBackListActivity$$ViewBinder.FeedBackListBinder clickHandlers, MyFeedBackListActivity activity)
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
		activity.onClick(view);
	}
}
