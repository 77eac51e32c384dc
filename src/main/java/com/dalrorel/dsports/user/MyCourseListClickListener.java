/*
 * Debounced click handler that passes the tapped view to MyCourseListActivity.onClick, where the
 * activity can branch on which view was clicked.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCourseListClickListener extends DebouncingOnClickListener
{
	final MyCourseListActivity$$ViewBinder.CourseActivityUnbinder clickHandlers;
	final MyCourseListActivity activity;

	MyCourseListClickListener(MyCourseListActivity$$ViewBinder.CourseActivityUnbinder clickHandlers, MyCourseListActivity activity)
	{
		this.clickHandlers = clickHandlers;
		this.activity = activity;
	}

	/**
	 * Called through ButterKnife's debouncing, so two taps in quick succession produce a single
	 * call here.
	 */
	@Override
	public void doClick(View view)
	{
		activity.onClick(view);
	}
}
