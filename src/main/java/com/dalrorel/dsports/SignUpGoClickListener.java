/*
 * Hands each tap that gets through ButterKnife's debouncing to the sign-up activity's onClick. The
 * view unbinder is stored but never read here.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder into the same onClick as SignUpBackClickListener, with the clicked view.
 */
class SignUpGoClickListener extends DebouncingOnClickListener {
    /**
     * Set at construction alongside activity; doClick does not use it.
     */
    final SingUpActivityActivity$$ViewBinder.ViewUnbinder binding;
    final SingUpActivityActivity activity;

    SignUpGoClickListener(final SingUpActivityActivity$$ViewBinder.ViewUnbinder viewUnbinder, final SingUpActivityActivity singUpActivityActivity) {
        this.binding = viewUnbinder;
        this.activity = singUpActivityActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
