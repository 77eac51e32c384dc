/*
 * Debounced click handler that sends the tapped view to UserFragment.onClickList, where the view
 * decides which entry's action runs.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentListPressListener2 extends DebouncingOnClickListener
{
	final UserFragment$$ViewBinder.FragmentBinding clickHandlers;
	final UserFragment fragment;

	UserFragmentListPressListener2(UserFragment$$ViewBinder.FragmentBinding clickHandlers, UserFragment fragment)
	{
		this.clickHandlers = clickHandlers;
		this.fragment = fragment;
	}

	/**
	 * ButterKnife's base class calls doClick only while clicks are enabled, so a second tap
	 * arriving immediately is dropped.
	 */
	@Override
	public void doClick(View view)
	{
		fragment.onClickList(view);
	}
}
