/*
 * Debounced click handler that sends the tapped view to UserFragment.onClickList, which can tell
 * entries apart by the view it receives.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentListTapListener2 extends DebouncingOnClickListener
{
	final UserFragment$$ViewBinder.FragmentBinding clickHandlers;
	final UserFragment fragment;

	UserFragmentListTapListener2(UserFragment$$ViewBinder.FragmentBinding clickHandlers, UserFragment fragment)
	{
		this.clickHandlers = clickHandlers;
		this.fragment = fragment;
	}

	/**
	 * Called only while ButterKnife's click flag is enabled, so a rapid repeat tap does not reach
	 * the fragment.
	 */
	@Override
	public void doClick(View view)
	{
		fragment.onClickList(view);
	}
}
