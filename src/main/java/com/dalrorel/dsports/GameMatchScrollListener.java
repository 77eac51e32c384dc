/*
 * Fades the title bar from transparent to a solid color as the page scrolls over the top image.
 */
package com.dalrorel.dsports;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.widget.ObserveChangeScrollView;

class GameMatchScrollListener implements ObserveChangeScrollView.ScrollChangeListener {
  final GameMatchActivityOld owner;

  GameMatchScrollListener(GameMatchActivityOld owner) {
    this.owner = owner;
  }

  @Override
  public void onScrollChanged(ObserveChangeScrollView scrollView, int x, int y, int oldX,
      int oldY) {
    // Scroll offsets of zero or less leave the bar's last color unchanged.
    if (y > 0) {
      // Scroll becomes a fraction of the top image height, clamped to 0..1. For example, 150px
      // over a 300px image gives 0.5, a half-blended color. A zero measured height gives infinity,
      // which clamps to 1.
      float offset = (float) y / owner.topDrawee.getMeasuredHeight();
      if (offset < 0) {
        offset = 0;
      }
      if (offset > 1) {
        offset = 1;
      }
      if (offset >= 1) {
        owner.rlTopTitle.setBackgroundColor(owner.getResources().getColor(R.color.color_ee7528));
      } else {
        owner.rlTopTitle.setBackgroundColor(AppUtils.evaluateArgb((float) offset,
            owner.activityContext.getResources().getColor(R.color.transparent), owner.activityContext.getResources().getColor(R.color.color_ee7528)));
      }
    }
  }
}
