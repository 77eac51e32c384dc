package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to VenueBigDetailInfoActivity.onClick. A quick second tap is dropped
 * by the base class: a tap arriving before the main thread re-enables clicks is lost.
 */
class VenueBigDetailDebouncedClickListener extends DebouncingOnClickListener {
    final VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder binder;
    final VenueBigDetailInfoActivity activity;

    VenueBigDetailDebouncedClickListener(VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder binder, VenueBigDetailInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The same onClick serves several views and branches on the view passed.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
