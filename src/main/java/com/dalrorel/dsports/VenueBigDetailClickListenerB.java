/*
 * Forwards debounced clicks on VenueBigDetailInfoActivity's bound views to its shared onClick,
 * passing the clicked view so the handler can tell them apart.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VenueBigDetailClickListenerB extends DebouncingOnClickListener {
    final VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder binding;
    final VenueBigDetailInfoActivity activity;

    VenueBigDetailClickListenerB(final VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder activityUnbinder, final VenueBigDetailInfoActivity venueBigDetailInfoActivity) {
        this.binding = activityUnbinder;
        this.activity = venueBigDetailInfoActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
