/*
 * Forwards debounced clicks on views bound to VenueBigDetailInfoActivity to its onClick with the
 * clicked view, letting one handler tell the bound views apart.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VenueBigDetailClickListenerA extends DebouncingOnClickListener {
    final VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder binding;
    final VenueBigDetailInfoActivity activity;

    VenueBigDetailClickListenerA(final VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder activityUnbinder, final VenueBigDetailInfoActivity venueBigDetailInfoActivity) {
        this.binding = activityUnbinder;
        this.activity = venueBigDetailInfoActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
