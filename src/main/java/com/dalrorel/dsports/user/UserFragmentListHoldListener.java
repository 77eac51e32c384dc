/*
 * Debounced click handler that sends the tapped view to UserFragment.onClickList, which can branch
 * on the view to tell which entry was chosen.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentListHoldListener extends DebouncingOnClickListener
{
	final UserFragment$$ViewBinder.FragmentBinding clickHandlers;
	final UserFragment fragment;

	UserFragmentListHoldListener(UserFragment$$ViewBinder.FragmentBinding clickHandlers, UserFragment fragment)
	{
		this.clickHandlers = clickHandlers;
		this.fragment = fragment;
	}

	/**
	 * ButterKnife's base class calls doClick only while clicks are enabled, so a rapid repeat tap
	 * is dropped.
	 */
	@Override
	public void doClick(View view)
	{
		fragment.onClickList(view);
	}
}
