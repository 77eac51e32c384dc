/*
 * On each emitted Boolean, ignores its value and reloads the list by calling the activity's
 * loadNearbyVenues.
 */
package com.dalrorel.dsports;

class SiteBalanceRefreshConsumer implements io.reactivex.functions.Consumer<Boolean> {
  final SiteBalanceListActivity activity;

   SiteBalanceRefreshConsumer(SiteBalanceListActivity activity) {
    this.activity=activity;
  }

  @Override
  public void accept(Boolean result) throws Exception {
    activity.loadNearbyVenues();
  }
}
