/*
 * Forwards debounced clicks on views bound to DetailEntryActivity to its onClick, passing the
 * clicked view so the activity can tell its buttons apart.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailEntryClickListener extends DebouncingOnClickListener {
    final DetailEntryActivity$$ViewBinder.ActivityUnbinder binding;
    final DetailEntryActivity activity;

    DetailEntryClickListener(final DetailEntryActivity$$ViewBinder.ActivityUnbinder activityUnbinder, final DetailEntryActivity detailEntryActivity) {
        this.binding = activityUnbinder;
        this.activity = detailEntryActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
