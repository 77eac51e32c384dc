/*
 * Debounced ButterKnife click listener for the back image; it forwards the view to
 * PayPassActivity.onClick, which tells it apart by its id.
 */
package com.dalrorel.dsports.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class BackClickListener extends DebouncingOnClickListener {
    final PayPassActivity$$ViewBinder.PayPassUnbinder binder;
    final PayPassActivity activity;

    BackClickListener(PayPassActivity$$ViewBinder.PayPassUnbinder binder, PayPassActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onClick lets this id through even when signInfo is null.
        activity.onClick(view);
    }
}
