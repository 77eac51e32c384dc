/*
 * Handles the camera permission result for the card-head screen: when it is granted the camera
 * opens, otherwise a two-button dialog explains why the permission is needed.
 */
package com.dalrorel.dsports;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;

class SetCardHeadCameraPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {
    final SetCardHeadActivity activity;

    SetCardHeadCameraPermissionConsumer(SetCardHeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            activity.openCamera();
        } else {
            // The last argument is a CameraPermissionDialogListener built on this consumer, so
            // tapping it asks for camera permission again through the same activity.
            LoadingDialogHelper.getInstance().showTwoButtonDialog(activity.activityContext, null, activity.getString(R.string.camera_permission), "取消", "确定", null, new CameraPermissionDialogListener(this));
        }
    }
}
