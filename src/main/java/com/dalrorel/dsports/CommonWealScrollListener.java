package com.dalrorel.dsports;

import android.support.v7.widget.RecyclerView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.widget.ObserveChangeScrollView;

/**
 * Fades the title bar toward the theme colour as the content scrolls. As a list's scroll listener
 * it keeps the activity's scroll offset and title bar in step with the list header while the list
 * moves.
 */
class CommonWealScrollListener extends RecyclerView.OnScrollListener implements ObserveChangeScrollView.ScrollChangeListener {
  final CommonWealActivity activity;

  CommonWealScrollListener(CommonWealActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollChanged(ObserveChangeScrollView oscrollView, int x, int
      y, int oldx, int oldy) {
    // At y <= 0 the colour is left unchanged, so the bar keeps whatever colour it had.
    if (y > 0) {
      // Title bar fades from transparent to opaque over its own height of scrolling
      float per = y / (float) activity.rlTopTitle.getMeasuredHeight();
      // The ratio is clamped to [0, 1], and a zero measured height gives +Infinity, which clamps
      // to 1 and makes the bar opaque.
      if (per < 0.0f) {
        per = 0.0f;
      }
      if (per > 1.0f) {
        per = 1.0f;
      }
      // For example, with a height of 200, y = 50 gives 0.25, and y >= 200 gives a solid colour.
      if (per >= 1.0f) {
        activity.rlTopTitle.setBackgroundColor(activity.getResources().getColor(R
            .color
            .color_ee7528));
      } else {
        activity.rlTopTitle.setBackgroundColor(AppUtils.evaluateArgb(per, activity
            .activityContext
            .getResources()
            .getColor(R.color.transparent), activity.activityContext
            .getResources()
            .getColor(R.color.color_ee7528)));
      }
    }
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // firstLoad is true only while the list is idle; any drag or fling clears it.
    activity.firstLoad = newState == RecyclerView.SCROLL_STATE_IDLE;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // Recompute the header offset unless idle with a negative offset already recorded
    if (!activity.firstLoad || activity.scrollY >= 0) {
      // Offset is the header's top converted from px to dp. It goes negative once the header
      // scrolls above the list's top edge.
      activity.scrollY = ScreenUtil.getInstance().pxToDp(activity.activityContext,
          activity.reportAdapter.getHeaderView().getTop());
      activity.updateTitleBar();
    }
  }
}
