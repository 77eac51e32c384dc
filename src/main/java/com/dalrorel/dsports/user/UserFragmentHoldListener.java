/*
 * Debounced click handler that passes the tapped view to UserFragment.onClick, so the fragment can
 * tell which control fired.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentHoldListener extends DebouncingOnClickListener
{
	final UserFragment$$ViewBinder.FragmentBinding clickHandlers;
	final UserFragment fragment;

	UserFragmentHoldListener(UserFragment$$ViewBinder.FragmentBinding clickHandlers, UserFragment fragment)
	{
		this.clickHandlers = clickHandlers;
		this.fragment = fragment;
	}

	/**
	 * ButterKnife's base class calls doClick only while clicks are enabled, so a quick repeat tap
	 * is dropped.
	 */
	@Override
	public void doClick(View view)
	{
		fragment.onClick(view);
	}
}
