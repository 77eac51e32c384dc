/*
 * Forwards a debounced click from a GameMatchActivityOld view to the activity's no-argument
 * onClick, so the tapped view is not passed on and the base class drops quick repeat taps.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
    final GameMatchActivityOld$$ViewBinder.ActivityUnbinder binder;
    final GameMatchActivityOld activity;

    ShareClickListener(GameMatchActivityOld$$ViewBinder.ActivityUnbinder binder, GameMatchActivityOld activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick();
    }
}
