/*
 * Handles the combined camera-and-storage permission result: when granted it opens the camera on
 * the activity, otherwise it shows a two-button explanation dialog whose listener can ask for the
 * permissions again.
 */
package com.dalrorel.dsports.user;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.LoadingDialogHelper;

import io.reactivex.functions.Consumer;

class CameraPermissionConsumer implements Consumer<Boolean> {
    final PersonalDataActivity activity;

    CameraPermissionConsumer(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean allPermissionsGranted) throws Exception {
        // The Boolean is true only when every requested permission was granted, so a single
        // refusal lands in the dialog branch.
        if (allPermissionsGranted) {
            activity.openCamera();
        } else {
            // tell user the camera and storage permissions are necessary
            LoadingDialogHelper.getInstance()
                    .showTwoButtonDialog(
                            activity.activityContext,
                            null,
                            activity.getString(R.string.camera_permission),
                            "取消",
                            "确定",
                            null,
                            new RetryCameraPermissionListener(this));
        }
    }
}
