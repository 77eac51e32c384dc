/*
 * Forwards a debounced click on a CommonWealDetailActivity view to the activity's onClick, handing
 * over the view so the activity's handler picks the action by which view was tapped.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonWealDetailClickListener extends DebouncingOnClickListener {
    final CommonWealDetailActivity$$ViewBinder.ActivityBinder binder;
    final CommonWealDetailActivity activity;

    CommonWealDetailClickListener(CommonWealDetailActivity$$ViewBinder.ActivityBinder binder, CommonWealDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
