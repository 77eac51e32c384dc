/*
 * Shows the user agreement and privacy policy page in WebContentActivity, leaving the agreement
 * dialog open behind it.
 */
package com.dalrorel.dsports;

import android.view.View;

class SplashUserAgreementClickListener implements View.OnClickListener {
  final SplashActivity activity;

  SplashUserAgreementClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    WebContentActivity.startActivity(activity.context, "用户协议和隐私政策", "2", "1", null);
  }
}
