/*
 * Debounced click handler that passes the tapped view to MyCardRecordListActivity.onClick, where
 * the activity can branch on which view was clicked.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCardRecordListClickListener extends DebouncingOnClickListener
{
	final MyCardRecordListActivity$$ViewBinder.CardRecordListViewBinding clickHandlers;
	final MyCardRecordListActivity activity;

	MyCardRecordListClickListener(MyCardRecordListActivity$$ViewBinder.CardRecordListViewBinding clickHandlers, MyCardRecordListActivity activity)
	{
		this.clickHandlers = clickHandlers;
		this.activity = activity;
	}

	/**
	 * ButterKnife's base class calls doClick only while clicks are enabled, so a second tap
	 * arriving immediately after the first is dropped.
	 */
	@Override
	public void doClick(View view)
	{
		activity.onClick(view);
	}
}
