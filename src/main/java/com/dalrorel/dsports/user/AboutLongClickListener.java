/*
 * Opens the host-setting dialog on a long press and returns true, so Android treats the press as
 * consumed.
 */
package com.dalrorel.dsports.user;

import android.view.View;

class AboutLongClickListener implements View.OnLongClickListener {
  final AboutActivity activity;

  AboutLongClickListener(AboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onLongClick(View view) {
    activity.showHostSettingDialog();
    return true;
  }
}
