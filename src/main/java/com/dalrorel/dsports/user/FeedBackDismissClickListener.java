/*
 * Popup button handler that only closes the activity's popup window.
 */
package com.dalrorel.dsports.user;

import android.view.View;

class FeedBackDismissClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackDismissClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    /**
     * popupWindow must already be created when this fires, since it is dereferenced directly.
     */
    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
