/*
 * Handles the answer to NoticeActivity's camera permission request: if it is granted, the camera
 * opens, and if it is refused, a two-button dialog explains why the permission is needed.
 */
package com.dalrorel.dsports;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.LoadingDialogHelper;

class CameraPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {
  final NoticeActivity activity;

  CameraPermissionConsumer(NoticeActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Boolean granted) throws Exception {
    if (granted) {
      this.activity.openCamera();
    } else {
      // The buttons read 取消 and 确定, and ClickDelegateListener, built around this consumer,
      // receives the dialog's clicks.
      LoadingDialogHelper.getInstance().showTwoButtonDialog(this.activity.activityContext, null, activity.getString(R.string.camera_permission), "取消", "确定", null, new ClickDelegateListener(this));
    }
  }
}
