/*
 * Click handler that removes the given logo view from the activity's logo container, sets popup
 * state 2 and shows the activity's own logo image.
 */
package com.dalrorel.dsports;

import android.view.View;

class NoticeLogoClickListener implements View.OnClickListener {
  final NoticeActivity activity;

  final View logoView;

  NoticeLogoClickListener(NoticeActivity activity, View logoView) {
    this.activity = activity;
    this.logoView = logoView;
  }

  @Override
  public void onClick(View v) {
    this.activity.flLogoImg.removeView(this.logoView);
    this.activity.setPopupState(2);
    this.activity.ivLogo.setVisibility(View.VISIBLE);
  }
}
