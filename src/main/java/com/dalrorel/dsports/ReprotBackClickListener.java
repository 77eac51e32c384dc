/*
 * Hands a debounced click on an AllReprotActivity view to that activity's onClick, passing the
 * view so the activity's shared handler can tell which control was tapped.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReprotBackClickListener extends DebouncingOnClickListener {
    final AllReprotActivity$$ViewBinder.AllReprotActivityUnbinder binder;
    final AllReprotActivity activity;

    ReprotBackClickListener(AllReprotActivity$$ViewBinder.AllReprotActivityUnbinder binder, AllReprotActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
