/*
 * Opens LocationMapActivity for the current wealBean, passing its name, its address and its
 * latitude and longitude converted to doubles, then plays the slide-in transition.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.util.AppUtils;

class TrainDetailMapClickListener implements View.OnClickListener {
  final TrainDetailActivity activity;

  TrainDetailMapClickListener(TrainDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity.activityContext, LocationMapActivity.class);
    intent.putExtra("name", activity.wealBean.getName());
    intent.putExtra("address", activity.wealBean.getAddress());
    // The extra key is spelled "lantitude", so the receiving activity must read that exact
    // spelling.
    intent.putExtra("lantitude", AppUtils.toDoubleSafe(activity.wealBean.getLatitude()));
    intent.putExtra("longitude", AppUtils.toDoubleSafe(activity.wealBean.getLongitude()));
    activity.startActivity(intent);
    // activityContext is cast to Activity for the transition, so it must be an Activity.
    AppUtils.slideInFromRight((Activity) activity.activityContext);
  }
}
