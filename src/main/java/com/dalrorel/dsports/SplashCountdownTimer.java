/*
 * Calls SplashActivity.checkLogin when the countdown ends and ignores each tick, so the timer acts
 * only as a delay; nothing happens until start() is called.
 */
package com.dalrorel.dsports;

import android.os.CountDownTimer;

class SplashCountdownTimer extends CountDownTimer {
  final SplashActivity activity;

  SplashCountdownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {

  }

  @Override
  public void onFinish() {
    activity.checkLogin();
  }
}
