/*
 * Handles a camera permission result for ScoreCoachActivity: when granted it calls takePhoto, and
 * when denied it shows a two-button dialog explaining the need.
 */
package com.dalrorel.dsports;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.LoadingDialogHelper;

class CameraPermissionCallback implements io.reactivex.functions.Consumer<Boolean> {
    final ScoreCoachActivity activity;

    CameraPermissionCallback(final ScoreCoachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            activity.takePhoto();
        } else {
            // The CameraDeniedCancelListener passed last re-requests the permission when its
            // dialog button is clicked.
            LoadingDialogHelper.getInstance().showTwoButtonDialog(activity.activityContext, null, activity.getString(R.string.camera_permission), "取消", "确定", null, new CameraDeniedCancelListener(this));
        }
    }
}
