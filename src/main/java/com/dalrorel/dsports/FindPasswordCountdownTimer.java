/*
 * Counts down on the auth-code label of the password recovery screen. onTick writes the whole
 * seconds left, and onFinish restores the label text and makes the activity its click listener
 * again.
 */
package com.dalrorel.dsports;

import android.os.CountDownTimer;

import com.dasheng.userclient.R;

class FindPasswordCountdownTimer extends CountDownTimer {
    final FindPasswordActivity activity;

    FindPasswordCountdownTimer(FindPasswordActivity activity, long millisInFuture, long countDownInterval) {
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
        // Integer division truncates, so 59,400 ms left shows "59" and anything under 1,000 ms
        // shows "0".
        activity.tvAuthCode.setText("" + millisUntilFinished / 1000);
    }
}
