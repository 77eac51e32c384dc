/*
 * Click handler for NoticeActivity's popup. It closes the popup, sets the activity's upload step
 * to 2, then requests camera and microphone permissions and hands the result to
 * RecordVideoPermissionConsumer.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.constant.PermissionConstants;

class NoticeClickListener implements View.OnClickListener {
    final NoticeActivity activity;

    NoticeClickListener(
            final NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.uploadStep = 2;

        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        // Only the first entry of each PermissionConstants array is requested.
        rxPermissions
                .request(PermissionConstants.CAMERA[0],
                        PermissionConstants.MICROPHONE[0])
                .subscribe(new RecordVideoPermissionConsumer(this));
    }
}
