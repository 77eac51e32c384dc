/*
 * When run, reloads the activity's data using its current pageIndex and pageSize with a false
 * flag, then turns load-more back on for its adapter.
 */
package com.dalrorel.dsports;

class RecomInVueneRunnable implements Runnable {
  final RecomInVueneActivity activity;

  RecomInVueneRunnable(RecomInVueneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.loadData(activity.pageIndex, activity.pageSize, false);
      activity.adapter.setEnableLoadMore(true);
  }
}
