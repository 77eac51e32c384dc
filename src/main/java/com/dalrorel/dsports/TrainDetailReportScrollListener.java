/*
 * Tracks how far the report list has scrolled, as the header view's top converted to dp, and asks
 * TrainDetailActivity to refresh its title alpha after each scroll.
 */
package com.dalrorel.dsports;

import android.support.v7.widget.RecyclerView;

import com.dalrorel.dsports.util.ScreenUtil;

class TrainDetailReportScrollListener extends RecyclerView.OnScrollListener {
  final TrainDetailActivity activity;

  TrainDetailReportScrollListener(TrainDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // State 0 is RecyclerView.SCROLL_STATE_IDLE, so firstLoad holds only while the list is at
    // rest.
    activity.firstLoad = newState == 0;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    if (activity.firstLoad && activity.scrollY < 0) {
      return;
    }
    activity.scrollY = ScreenUtil.getInstance().pxToDp(activity.activityContext,
      activity.reportAdapter.getHeaderView().getTop());
    activity.updateTitleAlpha();
  }
}
