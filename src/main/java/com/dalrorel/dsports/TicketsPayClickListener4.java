/*
 * Passes each click's view to TicketsPayActivity.onClick(View). The ButterKnife
 * DebouncingOnClickListener base suppresses rapid repeat clicks before doClick runs.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketsPayClickListener4 extends DebouncingOnClickListener {
    final TicketsPayActivity$$ViewBinder.BoundViews viewHolder;
    final TicketsPayActivity activity;

    TicketsPayClickListener4(TicketsPayActivity$$ViewBinder.BoundViews viewHolder, TicketsPayActivity activity) {
        this.viewHolder = viewHolder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
