/*
 * Forwards a debounced click on a SportActiveActivity view to activity.onClick with that view;
 * taps arriving before clicks are re-enabled are dropped by the base class.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneClickListener extends DebouncingOnClickListener {
    final SportActiveActivity$$ViewBinder.ActivityBinding binder;
    final SportActiveActivity activity;

    PhoneClickListener(SportActiveActivity$$ViewBinder.ActivityBinding binder, SportActiveActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
