/*
 * Debounced ButterKnife click listener for the verification-code view; each accepted click goes to
 * PayPassActivity.onClick, which tells this view apart by its id.
 */
package com.dalrorel.dsports.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class AuthCodeClickListener extends DebouncingOnClickListener {
    final PayPassActivity$$ViewBinder.PayPassUnbinder binder;
    final PayPassActivity activity;

    AuthCodeClickListener(PayPassActivity$$ViewBinder.PayPassUnbinder binder, PayPassActivity activity){
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // The view is passed on so onClick's switch on view.getId() picks the verification-code
        // branch.
        activity.onClick(view);
    }
}
