/*
 * Forwards debounced clicks on views bound by VenueBigDetailInfoActivity's ViewBinder to the
 * activity's onClick with the clicked view.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VenueBigDetailClickListener2 extends DebouncingOnClickListener {
    final VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder binder;
    final VenueBigDetailInfoActivity activity;

    VenueBigDetailClickListener2(VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder binder, VenueBigDetailInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Runs only after the ButterKnife debounce check, so rapid repeat taps reach the activity
        // once.
        activity.onClick(v);
    }
}
