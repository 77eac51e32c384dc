/*
 * Closes the notice popup, requests camera permission and sets the activity's uploadStep to 1.
 */
package com.dalrorel.dsports;

import android.view.View;

class NoticeDismissClickListener implements View.OnClickListener {
  final NoticeActivity owner;

  NoticeDismissClickListener(NoticeActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    owner.popupWindow.dismiss();
    owner.requestCameraPermission();
    owner.uploadStep = 1;
  }
}
