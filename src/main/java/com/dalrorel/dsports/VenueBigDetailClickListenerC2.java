/*
 * Forwards debounced clicks on VenueBigDetailInfoActivity's views to its shared onClick(View),
 * which branches on the view it is given.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VenueBigDetailClickListenerC2 extends DebouncingOnClickListener {
	final VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder binder;

	final VenueBigDetailInfoActivity activity;

	VenueBigDetailClickListenerC2(VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder binder, VenueBigDetailInfoActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	/**
	 * The base class filters out rapid repeat clicks before this is called.
	 */
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
