/*
 * Confirm action of the notice popup: it closes the popup, requests storage permission and sets
 * uploadStep to 1.
 */
package com.dalrorel.dsports;

import android.view.View;

class NoticeConfirmClickListener implements View.OnClickListener {
  final NoticeActivity owner;

  NoticeConfirmClickListener(NoticeActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    owner.popupWindow.dismiss();
    owner.requestStoragePermission();
    owner.uploadStep = 1;
  }
}
