/*
 * Follows one animation of DetailEntryActivity: the status bar turns black when it starts, and the
 * activity's animatorSet field is cleared when it ends.
 */
package com.dalrorel.dsports;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dasheng.userclient.R;

class DetailEntryAnimatorListener extends AnimatorListenerAdapter {
	final DetailEntryActivity activity;

	DetailEntryAnimatorListener(DetailEntryActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// Leaves animatorSet null once this animation has finished.
		activity.animatorSet = null;
	}
	@Override
	public void onAnimationStart(Animator animation) {
		super.onAnimationStart(animation);
		activity.setStatusBarColor(R.color.black);
	}
}
