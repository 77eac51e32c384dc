/*
 * Fades the training detail title bar from transparent to color_ee7528 as the scroll view moves
 * down. The fade runs over a distance equal to the bar's measured height.
 */
package com.dalrorel.dsports;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.widget.ObserveChangeScrollView;

class TrainDetailScrollListener
        implements ObserveChangeScrollView.ScrollChangeListener {
    final TrainDetailActivity activity;

    TrainDetailScrollListener(TrainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(ObserveChangeScrollView scrollView,
                  int x, int y,
                  int oldx, int oldy) {

        // At the top (y <= 0) the bar is reset to transparent.
        if (y > 0) {

            float endPositionY = y;

            // fraction of the title bar height scrolled past, clamped to [0, 1]
            float fractionB = endPositionY / activity.rlTopTitle.getMeasuredHeight();
            if (fractionB < 0) {
                fractionB = 0;
            }
            // If the measured height is 0, the float division gives Infinity, which is clamped to
            // 1 here, so the bar shows the full colour at once.
            if (fractionB > 1) {
                fractionB = 1;
            }
            // Example: with a 200 px bar, y = 50 gives 0.25 and a quarter blend, while y = 300
            // gives 1.5, clamped to 1, so the exact end colour is set.
            if (fractionB >= 1) {
                activity.rlTopTitle.setBackgroundColor(activity.getResources().getColor(R.color.color_ee7528));
            } else {
                // evaluateArgb blends by fractionB from the transparent colour toward
                // color_ee7528.
                activity.rlTopTitle.setBackgroundColor(AppUtils.evaluateArgb(fractionB, activity.activityContext.getResources().getColor(R.color.transparent), activity.activityContext.getResources().getColor(R.color.color_ee7528)));
            }
        } else {
            activity.rlTopTitle.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        }
    }
}
