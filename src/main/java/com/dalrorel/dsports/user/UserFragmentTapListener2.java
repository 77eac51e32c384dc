/*
 * Debounced click handler that passes the tapped view to UserFragment.onClick, not onClickList, so
 * it uses the fragment's general handler.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentTapListener2 extends DebouncingOnClickListener
{
	final UserFragment$$ViewBinder.FragmentBinding clickHandlers;
	final UserFragment fragment;

	UserFragmentTapListener2(UserFragment$$ViewBinder.FragmentBinding clickHandlers, UserFragment fragment)
	{
		this.clickHandlers = clickHandlers;
		this.fragment = fragment;
	}

	/**
	 * Reached through ButterKnife's debouncing, so two taps in quick succession reach the fragment
	 * only once.
	 */
	@Override
	public void doClick(View view)
	{
		fragment.onClick(view);
	}
}
