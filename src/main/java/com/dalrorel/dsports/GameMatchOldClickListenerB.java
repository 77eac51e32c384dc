/*
 * Forwards debounced clicks on views bound to GameMatchActivityOld to its shared onClick, passing
 * the clicked view so the handler can tell the views apart.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameMatchOldClickListenerB extends DebouncingOnClickListener {
    final GameMatchActivityOld$$ViewBinder.ActivityUnbinder binding;
    final GameMatchActivityOld activity;

    GameMatchOldClickListenerB(final GameMatchActivityOld$$ViewBinder.ActivityUnbinder activityUnbinder, final GameMatchActivityOld gameMatchActivityOld) {
        this.binding = activityUnbinder;
        this.activity = gameMatchActivityOld;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
