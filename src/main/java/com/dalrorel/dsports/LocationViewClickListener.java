/*
 * Opens LocationMapActivity for CommonWealActivity's current detail, passing name, address and
 * coordinates as extras, then plays a slide-in transition.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.util.AppUtils;

class LocationViewClickListener implements View.OnClickListener {
    final CommonWealActivity activity;

    LocationViewClickListener(CommonWealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activityContext, LocationMapActivity.class);
        intent.putExtra("name", activity.detail.getName());
        intent.putExtra("address", activity.detail.getAddress());
        intent.putExtra("lantitude", AppUtils.toDoubleSafe(activity.detail.getLatitude()));
        intent.putExtra("longitude", AppUtils.toDoubleSafe(activity.detail.getLongitude()));
        activity.startActivity(intent);
        AppUtils.slideInFromRight((Activity) activity.activityContext);
    }
}
