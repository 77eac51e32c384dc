/*
 * Passes debounced clicks on views bound by TicketsPayActivity's ViewBinder to the activity's
 * onClick, with the tapped view so the activity can tell which one was pressed.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketsPayClickListener extends DebouncingOnClickListener {
    final TicketsPayActivity$$ViewBinder.BoundViews binding;
    final TicketsPayActivity activity;

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

    TicketsPayClickListener(TicketsPayActivity$$ViewBinder.BoundViews boundViews, TicketsPayActivity ticketsPayActivity) {
        this.binding = boundViews;
        this.activity = ticketsPayActivity;
    }
}
