package com.dalrorel.dsports;

import android.view.animation.Animation;

/**
 * When the splash picture has faded in, the login check follows, as after the countdown.
 */
class SplashFadeAnimationListener implements Animation.AnimationListener {
    final SplashActivity activity;

    SplashFadeAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.checkLogin();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
