/*
 * Forwards a debounced click from a view bound on AllUserActivity to the activity's no-argument
 * onClick, so the clicked view is not passed on.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllUserClickListener extends DebouncingOnClickListener {
    final AllUserActivity$$ViewBinder.AllUserActivityUnbinder binding;
    final AllUserActivity activity;

    AllUserClickListener(final AllUserActivity$$ViewBinder.AllUserActivityUnbinder allUserActivityUnbinder, final AllUserActivity allUserActivity) {
        this.binding = allUserActivityUnbinder;
        this.activity = allUserActivity;
    }

    /**
     * DebouncingOnClickListener drops repeat clicks until the pending one is handled, so rapid
     * taps reach onClick once.
     */
    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
