/*
 * Forwards debounced clicks on views bound to GameMatchActivityOld to its onClick with the clicked
 * view, so one handler can tell the bound views apart.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameMatchOldClickListenerA extends DebouncingOnClickListener {
    final GameMatchActivityOld$$ViewBinder.ActivityUnbinder binding;
    final GameMatchActivityOld activity;

    GameMatchOldClickListenerA(final GameMatchActivityOld$$ViewBinder.ActivityUnbinder activityUnbinder, final GameMatchActivityOld gameMatchActivityOld) {
        this.binding = activityUnbinder;
        this.activity = gameMatchActivityOld;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
