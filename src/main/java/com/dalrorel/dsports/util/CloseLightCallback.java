/*
 * Click handler for the light-off confirm button; it keeps the location id and end time given when
 * the prompt was built and hands both to the activity unchanged.
 */
package com.dalrorel.dsports.util;

import android.view.View;

/**
 * Confirming turns the court light off and ends the use.
 */
class CloseLightCallback implements View.OnClickListener {
    final TranSlucentActivity activity;
    final String locId;
    final String endTime;

    CloseLightCallback(TranSlucentActivity activity, String locId, String endTime) {
        this.activity = activity;
        this.locId = locId;
        this.endTime = endTime;
    }

    @Override
    public void onClick(View view) {
        activity.closeAction(locId, endTime);
    }
}
