/*
 * Fades SportActiveActivity's top title bar from transparent to color_ee7528 as the scroll view
 * moves, based on the offset against the title's height.
 */
package com.dalrorel.dsports;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.widget.ObserveChangeScrollView;

class SportActiveScrollListener implements ObserveChangeScrollView.ScrollChangeListener {
    final SportActiveActivity activity;

    SportActiveScrollListener(final SportActiveActivity sportActiveActivity) {
        this.activity = sportActiveActivity;
    }

    @Override
    public void onScrollChanged(ObserveChangeScrollView observeChangeScrollView, int i, int i2, int i3, int i4) {
        // An offset of zero or less leaves the bar at whatever colour it last had.
        if (i2 > 0) {
            // The fraction is the offset over the title height, clamped to 0 to 1: a height of 200
            // and an offset of 50 give 0.25, a 25% blend. If the measured height is 0, dividing by
            // it gives infinity, which clamps to 1.
            float fraction = ((float) i2) / ((float) activity.rlTopTitle.getMeasuredHeight());
            if (fraction < 0.0f) {
                fraction = 0.0f;
            }
            if (fraction > 1.0f) {
                fraction = 1.0f;
            }
            // At a full fraction the solid colour is set directly, with no blending.
            if (fraction >= 1.0f) {
                activity.rlTopTitle.setBackgroundColor(activity.getResources().getColor(R.color.color_ee7528));
            } else {
                activity.rlTopTitle.setBackgroundColor(AppUtils.evaluateArgb(fraction, activity.activityContext.getResources().getColor(R.color.transparent), activity.activityContext.getResources().getColor(R.color.color_ee7528)));
            }
        }
    }
}
