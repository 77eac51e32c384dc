/*
 * Forwards each click that passes Butter Knife's debouncing to TicketsActivity.onClick with the
 * clicked view, so the activity's id switch decides what happens.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketsOpenHistoryClickListener extends DebouncingOnClickListener {
    final TicketsActivity$$ViewBinder.TicketsBinding binder;
    final TicketsActivity activity;

    TicketsOpenHistoryClickListener(TicketsActivity$$ViewBinder.TicketsBinding binder, TicketsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
