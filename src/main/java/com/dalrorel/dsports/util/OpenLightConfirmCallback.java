/*
 * Click listener that keeps a location id and type from construction and, on any click, hands both
 * unchanged to the activity's onOpenLightAction, ignoring the clicked view.
 */
package com.dalrorel.dsports.util;

import android.view.View;

/**
 * Confirming turns the court light on.
 */
class OpenLightConfirmCallback implements View.OnClickListener {
    final TranSlucentActivity activity;
    final String locId;
    final String type;

    OpenLightConfirmCallback(TranSlucentActivity activity, String locId, String type) {
        this.activity = activity;
        this.locId = locId;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.onOpenLightAction(locId, type);
    }
}
