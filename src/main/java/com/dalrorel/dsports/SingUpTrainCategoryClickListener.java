/*
 * Routes clicks on views bound for SingUpTrainActivity to that activity's onClick, after
 * ButterKnife's debouncing base class has dropped rapid repeat taps.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingUpTrainCategoryClickListener extends DebouncingOnClickListener {
    final /* synthetic */ SingUpTrainActivity$$ViewBinder.SingUpTrainViewBinding binding;
    final /* synthetic */ SingUpTrainActivity activity;

    SingUpTrainCategoryClickListener(final SingUpTrainActivity$$ViewBinder.SingUpTrainViewBinding trainViewBinding, final SingUpTrainActivity singUpTrainActivity) {
        binding = trainViewBinding;
        activity = singUpTrainActivity;
    }

    /**
     * Invoked by the base class's onClick only for clicks that pass the debounce check.
     */
    @Override
    public void doClick(final View view) {
        activity.onClick(view);
    }
}
