/*
 * Forwards debounced clicks on VenueBigDetailInfoActivity's bound views to its onClick with the
 * clicked view, so the activity can branch on which view was tapped.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VenueBigDetailClickListenerD extends DebouncingOnClickListener {
    final VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder binding;
    final VenueBigDetailInfoActivity activity;

    VenueBigDetailClickListenerD(final VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder activityUnbinder, final VenueBigDetailInfoActivity venueBigDetailInfoActivity) {
        this.binding = activityUnbinder;
        this.activity = venueBigDetailInfoActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
