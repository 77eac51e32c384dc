/*
 * Runnable that reloads the activity's data for its current pageIndex and pageSize, passing false
 * as the third argument.
 */
package com.dalrorel.dsports;

class VenueRecomRefreshRunnable implements Runnable {
    final RecomInVueneActivity activity;

    VenueRecomRefreshRunnable(RecomInVueneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadData(activity.pageIndex, activity.pageSize, false);
    }
}
