/*
 * Debounced click handler that sends the tapped view to UserFragment.onClickList, the fragment's
 * handler for its list-style entries.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentListItemClickListener extends DebouncingOnClickListener
{
	final UserFragment$$ViewBinder.FragmentBinding clickHandlers;
	final UserFragment fragment;

	UserFragmentListItemClickListener(UserFragment$$ViewBinder.FragmentBinding clickHandlers, UserFragment fragment)
	{
		this.clickHandlers = clickHandlers;
		this.fragment = fragment;
	}

	/**
	 * Reached through ButterKnife's debouncing, so two quick taps result in a single onClickList
	 * call.
	 */
	@Override
	public void doClick(View view)
	{
		fragment.onClickList(view);
	}
}
