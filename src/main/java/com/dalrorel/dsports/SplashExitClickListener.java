/*
 * Declining the agreement closes its dialog and finishes the splash activity without saving
 * acceptance or requesting permissions.
 */
package com.dalrorel.dsports;

import android.view.View;

class SplashExitClickListener implements View.OnClickListener {
  final SplashActivity activity;

  SplashExitClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.agreementDialog.dismiss();
    activity.finish();
  }
}
