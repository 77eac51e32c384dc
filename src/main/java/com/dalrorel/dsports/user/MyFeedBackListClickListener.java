/*
 * Debounced click handler that passes the tapped view to MyFeedBackListActivity.onClick, where the
 * activity can branch on which view was clicked.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFeedBackListClickListener extends DebouncingOnClickListener
{
	final MyFeedBackListActivity$$ViewBinder.FeedBackListBinder clickHandlers;
	final MyFeedBackListActivity activity;

	MyFeedBackListClickListener(MyFeedBackListActivity$$ViewBinder.FeedBackListBinder clickHandlers, MyFeedBackListActivity activity)
	{
		this.clickHandlers = clickHandlers;
		this.activity = activity;
	}

	/**
	 * Reached only through ButterKnife's debouncing, so a quick repeat tap does not call onClick
	 * twice.
	 */
	@Override
	public void doClick(View view)
	{
		activity.onClick(view);
	}
}
