/*
 * Fades in the venue screen's top title bar as the page scrolls past the banner. onScrollChanged
 * divides the offset i1 by the banner's measured height and clamps the ratio to the range 0 to 1.
 * Below 1 it clears the title and colours the bar with AppUtils.evaluateArgb between transparent
 * and color_ee7528. At 1 it shows the venue name on solid color_ee7528.
 */
package com.dalrorel.dsports;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.widget.ObserveChangeScrollView;

class ScrollTitleListener implements ObserveChangeScrollView.ScrollChangeListener {
    final VenueBigDetailInfoActivity activity;

    ScrollTitleListener(VenueBigDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(ObserveChangeScrollView scrollView, int i,
                                int i1, int i2, int i3) {
        // Offsets of zero or less leave the bar untouched, so returning to the very top keeps
        // whatever colour was last set.
        if (i1 > 0) {
            int bannerH = activity.cbBanner.getMeasuredHeight();
            // 滚动距离相对轮播图高度的比例
            float percent = Float.valueOf(i1)
                    / (bannerH);
            // E.g. i1 = 150 with a 600-pixel banner gives 0.25; an unmeasured banner height of 0
            // gives Infinity, which the upper clamp turns into 1.
            if (percent < 0) {
                percent = 0;
            }
            if (percent > 1) {
                percent = 1;
            }
            if (percent >= 1) {
                // The title stays as it was if the venue has not been loaded yet.
                if (activity.venue != null) {
                    activity.tvTitile.setText(activity.venue.getSite_name());
                }
                activity.rlTopTitle.setBackgroundColor(activity.getResources
                        ().getColor(R.color.color_ee7528));
            } else {
                activity.tvTitile.setText("");
                activity.rlTopTitle
                        .setBackgroundColor(AppUtils.evaluateArgb
                                (percent, activity.activityContext.getResources()
                                                .getColor(R.color.transparent),
                                        activity.activityContext.getResources
                                                ().getColor(R.color
                                                .color_ee7528)));
            }
        }
    }
}
