/*
 * Click handler for the locker confirm button; it keeps the location id and end time given at
 * construction and passes them on to the activity unchanged.
 */
package com.dalrorel.dsports.util;

import android.view.View;

/**
 * Confirming ends the locker use.
 */
class CloseLockerCallback implements View.OnClickListener {
    final TranSlucentActivity activity;
    final String locId;
    final String endTime;

    CloseLockerCallback(TranSlucentActivity activity, String locId, String endTime) {
        this.activity = activity;
        this.locId = locId;
        this.endTime = endTime;
    }

    @Override
    public void onClick(View view) {
        activity.onCloseLockerAction(locId, endTime);
    }
}
