/*
 * Debounced click binding that forwards each click on its view to SingUpActivityActivity.onClick
 * with that view, so the activity's shared handler picks the action; the view unbinder is kept but
 * never called.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpBackClickListener extends DebouncingOnClickListener {
    final SingUpActivityActivity$$ViewBinder.ViewUnbinder binding;
    final SingUpActivityActivity activity;

    SignUpBackClickListener(final SingUpActivityActivity$$ViewBinder.ViewUnbinder viewUnbinder, final SingUpActivityActivity singUpActivityActivity) {
        this.binding = viewUnbinder;
        this.activity = singUpActivityActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
