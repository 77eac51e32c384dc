/*
 * Sends clicks on views bound for TicketsOrderHistoryActivity to that activity's onClick, relying
 * on ButterKnife's debouncing base class so a burst of taps reaches the activity only once.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketsOrderHistoryClickListener extends DebouncingOnClickListener {
    final /* synthetic */ TicketsOrderHistoryActivity$$ViewBinder.TicketsOrderHistoryViewUnbinder unbinder;
    final /* synthetic */ TicketsOrderHistoryActivity activity;

    TicketsOrderHistoryClickListener(final TicketsOrderHistoryActivity$$ViewBinder.TicketsOrderHistoryViewUnbinder ticketsOrderHistoryViewUnbinder, final TicketsOrderHistoryActivity ticketsOrderHistoryActivity) {
        unbinder = ticketsOrderHistoryViewUnbinder;
        activity = ticketsOrderHistoryActivity;
    }

    /**
     * Called from the base class's onClick when the click is not debounced; the activity decides
     * what the view means.
     */
    @Override
    public void doClick(final View view) {
        activity.onClick(view);
    }
}
