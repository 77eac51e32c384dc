/*
 * Passes a debounced click from a PayActivity view into PayActivity.onClick along with that view,
 * letting the activity's single handler pick the action.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayButtonClickListener extends DebouncingOnClickListener {
    final PayActivity$$ViewBinder.PayActivityUnbinder binder;
    final PayActivity activity;

    PayButtonClickListener(PayActivity$$ViewBinder.PayActivityUnbinder binder, PayActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
