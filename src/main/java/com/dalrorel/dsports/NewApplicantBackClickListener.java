/*
 * Sends a debounced click to NewApplicantActivity.onClick together with the tapped view, so a fast
 * double tap on the control reaches the activity only once.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewApplicantBackClickListener extends DebouncingOnClickListener {
    final NewApplicantActivity$$ViewBinder.NewApplicantUnbinder binder;
    final NewApplicantActivity activity;

    NewApplicantBackClickListener(NewApplicantActivity$$ViewBinder.NewApplicantUnbinder binder, NewApplicantActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
