/*
 * Routes debounced clicks on views bound by SetCardHeadActivity's ViewBinder to the activity's
 * onClick, passing the clicked view.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetCardHeadClickListener extends DebouncingOnClickListener {
    final SetCardHeadActivity$$ViewBinder.CardHeadUnbinder binding;
    final SetCardHeadActivity activity;

    @Override
    public void doClick(View view) {
        // Reached only after the ButterKnife debounce check, so a quick double tap calls onClick
        // once.
        activity.onClick(view);
    }

    SetCardHeadClickListener(SetCardHeadActivity$$ViewBinder.CardHeadUnbinder cardHeadUnbinder, SetCardHeadActivity setCardHeadActivity) {
        this.binding = cardHeadUnbinder;
        this.activity = setCardHeadActivity;
    }
}
