/*
 * Follows an animation of SportActiveActivity: the status bar turns black when it starts, and the
 * activity's flyAnimator field is cleared when it ends.
 */
package com.dalrorel.dsports;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dasheng.userclient.R;

class SportActiveAnimatorListener extends AnimatorListenerAdapter {
	final SportActiveActivity activity;

	SportActiveAnimatorListener(SportActiveActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// Leaves flyAnimator null once this animation has finished.
		activity.flyAnimator = null;
	}
	@Override
	public void onAnimationStart(Animator animation) {
		super.onAnimationStart(animation);
		activity.setStatusBarColor(R.color.black);
	}
}
