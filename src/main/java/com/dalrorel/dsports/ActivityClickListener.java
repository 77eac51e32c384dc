/*
 * Forwards a debounced click to CommonWealDetailActivity.onClick along with the tapped view, so
 * one handler in the activity can serve several controls and a quick second tap is dropped.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {
    final CommonWealDetailActivity$$ViewBinder.ActivityBinder binding;
    final CommonWealDetailActivity activity;

    ActivityClickListener(final CommonWealDetailActivity$$ViewBinder.ActivityBinder activityBinder, final CommonWealDetailActivity commonWealDetailActivity) {
        this.binding = activityBinder;
        this.activity = commonWealDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The view handed on is the control that was tapped, not the activity's root.
        activity.onClick(view);
    }
}
