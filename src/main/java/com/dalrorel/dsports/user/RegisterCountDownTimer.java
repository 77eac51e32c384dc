/*
 * Counts down on the registration screen's auth-code view, showing the seconds left on each tick.
 * When it finishes, it restores the auth_code label and makes the activity that view's click
 * listener.
 */
package com.dalrorel.dsports.user;

import android.os.CountDownTimer;

import com.dasheng.userclient.R;

class RegisterCountDownTimer extends CountDownTimer {
  final RegisterActivity activity;

  RegisterCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.tvAuthCode.setOnClickListener(activity);
    activity.tvAuthCode.setText(R.string.auth_code);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates, so 4999 ms left shows as 4.
    activity.tvAuthCode.setText(millisUntilFinished / 1000 + "");
  }
}
