/*
 * Debounced click handler that sends the tapped view to UserFragment.onClickList rather than
 * onClick, so it is handled by the fragment's list-entry handler.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentListClickListener3 extends DebouncingOnClickListener
{
	final UserFragment$$ViewBinder.FragmentBinding clickHandlers;
	final UserFragment fragment;

	UserFragmentListClickListener3(UserFragment$$ViewBinder.FragmentBinding clickHandlers, UserFragment fragment)
	{
		this.clickHandlers = clickHandlers;
		this.fragment = fragment;
	}
	
	/**
	 * Called only while ButterKnife's click flag is enabled, so a second tap right after the first
	 * is ignored.
	 */
	@Override
	public void doClick(View view)
	{
		fragment.onClickList(view);
	}
}
