/*
 * When run, reloads SportsActivity's data for its current page and pageSize, passing false as the
 * third argument.
 */
package com.dalrorel.dsports;

class SportsDelayedRunnable implements Runnable {
  final SportsActivity activity;

  SportsDelayedRunnable(SportsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // page and pageSize are read when the runnable executes, not when it is created.
    activity.loadData(activity.page, activity.pageSize, false);
  }
}
