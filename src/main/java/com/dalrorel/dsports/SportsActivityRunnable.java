/*
 * Calls SportsActivity.loadData with the page and pageSize values current when run executes,
 * passing false.
 */
package com.dalrorel.dsports;

class SportsActivityRunnable implements Runnable {
  final SportsActivity activity;

  SportsActivityRunnable(SportsActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.loadData(activity.page, activity.pageSize, false);
  }
}
