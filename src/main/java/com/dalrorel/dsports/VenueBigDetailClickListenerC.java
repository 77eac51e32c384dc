/*
 * Forwards debounced clicks on views bound to VenueBigDetailInfoActivity to the same onClick,
 * which uses the passed view to tell which control was tapped.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VenueBigDetailClickListenerC extends DebouncingOnClickListener {
    final VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder binding;
    final VenueBigDetailInfoActivity activity;

    VenueBigDetailClickListenerC(final VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder activityUnbinder, final VenueBigDetailInfoActivity venueBigDetailInfoActivity) {
        this.binding = activityUnbinder;
        this.activity = venueBigDetailInfoActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
