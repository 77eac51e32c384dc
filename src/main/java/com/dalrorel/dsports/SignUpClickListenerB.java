package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder into the same onClick as SignUpClickListenerA, with the clicked view.
 */
class SignUpClickListenerB extends DebouncingOnClickListener {
    final SingUpActivityActivity$$ViewBinder.ViewUnbinder binding;
    final SingUpActivityActivity activity;

    SignUpClickListenerB(final SingUpActivityActivity$$ViewBinder.ViewUnbinder viewUnbinder, final SingUpActivityActivity singUpActivityActivity) {
        this.binding = viewUnbinder;
        this.activity = singUpActivityActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
