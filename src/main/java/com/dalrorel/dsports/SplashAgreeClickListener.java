/*
 * Records acceptance by saving "1" under "isRead" in local settings, closes the agreement dialog,
 * and only then goes on to request permissions.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.util.LocalSettings;

class SplashAgreeClickListener implements View.OnClickListener {
  final SplashActivity activity;

  SplashAgreeClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    LocalSettings.putValue(activity.activityContext, "isRead", "1");
    activity.agreementDialog.dismiss();
    activity.requestPermissions();
  }
}
