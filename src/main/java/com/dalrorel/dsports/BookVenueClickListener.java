/*
 * Routes a debounced click from a GameMatchActivityOld view into the activity's onClick, handing
 * over the view so the activity's handler chooses the action.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookVenueClickListener extends DebouncingOnClickListener {
    final GameMatchActivityOld$$ViewBinder.ActivityUnbinder binder;
    final GameMatchActivityOld activity;

    BookVenueClickListener(GameMatchActivityOld$$ViewBinder.ActivityUnbinder binder, GameMatchActivityOld activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
