/*
 * Click listener that stores a location, order number, end time and sign-in info, and on click
 * passes them to the activity's requestCloseLocker, taking only the mobile number from the sign-in
 * info.
 */
package com.dalrorel.dsports.util;

import android.view.View;

import com.dalrorel.dsports.bean.SignInfo;

/**
 * Confirming opens the locker for the signed-in user's order.
 */
class OpenLockerConfirmCallback implements View.OnClickListener {
    final TranSlucentActivity activity;
    final String locId;
    final String orderNumber;
    final String endTime;
    final SignInfo signInfo;

    OpenLockerConfirmCallback(TranSlucentActivity activity, String locId, String orderNumber, String endTime, SignInfo signInfo) {
        this.activity = activity;
        this.locId = locId;
        this.orderNumber = orderNumber;
        this.endTime = endTime;
        this.signInfo = signInfo;
    }

    @Override
    public void onClick(View view) {
        // signInfo must be non-null by click time, since getMobile is called on it directly.
        activity.requestCloseLocker(locId, orderNumber, endTime, signInfo.getMobile());
    }
}
