package com.dalrorel.dsports.pay;

import android.os.CountDownTimer;

import com.dasheng.userclient.R;

/**
 * Drives the auth-code button during the resend wait.
 */
class PayCountDownTimer extends CountDownTimer {
    final PayPassActivity activity;

    PayCountDownTimer(PayPassActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // The activity becomes the click listener again, so a new code can be asked for.
        activity.tvAuthCode.setOnClickListener(activity);
        activity.tvAuthCode.setText(R.string.auth_code);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.tvAuthCode.setText(millisUntilFinished / 1000 + "");
    }
}
