/*
 * Sends a debounced click to VenueDetailInfoView.onClick with the tapped view, so a fast repeat
 * tap on the control is dropped.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneClickBinding extends DebouncingOnClickListener {
	final VenueDetailInfoView$$ViewBinder.ViewUnbinder binder;

	final VenueDetailInfoView view;

	PhoneClickBinding(VenueDetailInfoView$$ViewBinder.ViewUnbinder binder, VenueDetailInfoView view) {
		this.binder = binder;
		this.view = view;
	}

	@Override
	public void doClick(View v) {
		view.onClick(v);
	}
}
