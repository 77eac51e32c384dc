/*
 * Stores a picked date as the activity's start date, then reloads its data with the flag set to
 * true.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.util.DateUtil;

class CardsUseListCallback implements DateUtil.DateCallback {
  final CardsUseListActivity activity;

  CardsUseListCallback(CardsUseListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSelected(String date) {
    activity.startDate = date;
    activity.loadData(true);
  }
}
