/*
 * Debounced click handler that sends the tapped view to UserFragment.onClickList, where the
 * fragment can branch on which view was clicked.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentPressListener2 extends DebouncingOnClickListener
{
	final UserFragment$$ViewBinder.FragmentBinding clickHandlers;
	final UserFragment fragment;

	UserFragmentPressListener2(UserFragment$$ViewBinder.FragmentBinding clickHandlers, UserFragment fragment)
	{
		this.clickHandlers = clickHandlers;
		this.fragment = fragment;
	}

	/**
	 * ButterKnife's base class calls doClick only while clicks are enabled, so a quick second tap
	 * is dropped.
	 */
	@Override
	public void doClick(View view)
	{
		fragment.onClickList(view);
	}
}
