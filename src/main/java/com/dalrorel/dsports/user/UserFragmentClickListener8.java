/*
 * Debounced click handler that passes the tapped view to UserFragment.onClick, where the fragment
 * can branch on which view was clicked.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentClickListener8 extends DebouncingOnClickListener
{
	final UserFragment$$ViewBinder.FragmentBinding clickHandlers;
	final UserFragment fragment;

	UserFragmentClickListener8(UserFragment$$ViewBinder.FragmentBinding clickHandlers, UserFragment fragment)
	{
		this.clickHandlers = clickHandlers;
		this.fragment = fragment;
	}

	/**
	 * Called through ButterKnife's debouncing, so two taps in quick succession reach the fragment
	 * once.
	 */
	@Override
	public void doClick(View view)
	{
		fragment.onClick(view);
	}
}
