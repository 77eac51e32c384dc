/*
 * Passes a debounced click from a SportActiveActivity binding to the activity's no-argument
 * onClick, so the clicked view is not passed on.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SportActiveShareDebouncedClickListener extends DebouncingOnClickListener {
    final SportActiveActivity$$ViewBinder.ActivityBinding binding;
    final SportActiveActivity activity;

    SportActiveShareDebouncedClickListener(final SportActiveActivity$$ViewBinder.ActivityBinding activityBinding, final SportActiveActivity sportActiveActivity) {
        this.binding = activityBinding;
        this.activity = sportActiveActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
