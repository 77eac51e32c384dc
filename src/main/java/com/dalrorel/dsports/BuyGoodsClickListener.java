/*
 * Routes debounced clicks to BuyGoodsActivity.onClick(), which takes no view, so every view given
 * this listener triggers the same action.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyGoodsClickListener extends DebouncingOnClickListener {
	final BuyGoodsActivity$$ViewBinder.BuyGoodsActivityUnbinder binder;

	final BuyGoodsActivity activity;

	BuyGoodsClickListener(BuyGoodsActivity$$ViewBinder.BuyGoodsActivityUnbinder binder, BuyGoodsActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick();
	}
}
