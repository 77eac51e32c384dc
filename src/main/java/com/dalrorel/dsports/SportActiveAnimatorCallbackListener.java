/*
 * Follows an animation of SportActiveActivity: the status bar takes colorPrimary when it starts,
 * and the activity's resetFlyLayout runs when it ends.
 */
package com.dalrorel.dsports;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dasheng.userclient.R;

class SportActiveAnimatorCallbackListener extends AnimatorListenerAdapter {
	final SportActiveActivity activity;

	SportActiveAnimatorCallbackListener(SportActiveActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// Runs only after the animation has ended, so the layout reset does not cut the animation
		// short.
		activity.resetFlyLayout();
	}
	@Override
	public void onAnimationStart(Animator animation) {
		super.onAnimationStart(animation);
		activity.setStatusBarColor(R.color.colorPrimary);
	}
}
