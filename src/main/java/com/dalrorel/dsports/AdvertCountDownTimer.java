/*
 * Counts down the advert screen: each tick shows the whole seconds left on the skip label, and
 * when time runs out it moves on to the main screen.
 */
package com.dalrorel.dsports;

import android.os.CountDownTimer;

class AdvertCountDownTimer extends CountDownTimer {
  final AdvertActivity activity;

  AdvertCountDownTimer(AdvertActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.skipToMain();
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates, so 2999 ms left shows as 2.
    activity.tvSkip.setText("跳过(" + millisUntilFinished / 1000 + ")S");
  }
}
