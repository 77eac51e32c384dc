/*
 * Forwards debounced clicks on views bound to GameMatchActivityOld to the same onClick, passing
 * the clicked view so the activity can tell each view apart.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameMatchOldClickListenerC extends DebouncingOnClickListener {
    final GameMatchActivityOld$$ViewBinder.ActivityUnbinder binding;
    final GameMatchActivityOld activity;

    GameMatchOldClickListenerC(final GameMatchActivityOld$$ViewBinder.ActivityUnbinder activityUnbinder, final GameMatchActivityOld gameMatchActivityOld) {
        this.binding = activityUnbinder;
        this.activity = gameMatchActivityOld;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
