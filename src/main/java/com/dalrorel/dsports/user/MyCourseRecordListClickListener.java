/*
 * Debounced click handler that passes the tapped view to MyCourseRecordListActivity.onClick, where
 * the activity can branch on which view was clicked.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCourseRecordListClickListener extends DebouncingOnClickListener
{
	final MyCourseRecordListActivity$$ViewBinder.CourseRecordBinder clickHandlers;
	final MyCourseRecordListActivity activity;

	MyCourseRecordListClickListener(MyCourseRecordListActivity$$ViewBinder.CourseRecordBinder clickHandlers, MyCourseRecordListActivity activity)
	{
		this.clickHandlers = clickHandlers;
		this.activity = activity;
	}

	/**
	 * ButterKnife's base class calls doClick only while clicks are enabled, so a second tap
	 * arriving straight after the first is ignored.
	 */
	@Override
	public void doClick(View view)
	{
		activity.onClick(view);
	}
}
