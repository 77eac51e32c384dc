/*
 * Opens LocationMapActivity for the current sport activity. On a tap it copies the bean's name,
 * address and converted coordinates into an Intent, starts that screen, then applies the
 * right-slide transition.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.util.AppUtils;

class SportActiveLocationClickListener implements View.OnClickListener {
    final SportActiveActivity activity;

    SportActiveLocationClickListener(final SportActiveActivity sportActiveActivity) {
        this.activity = sportActiveActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.activityContext, LocationMapActivity.class);
        intent.putExtra("name", activity.activityBean.getName());
        intent.putExtra("address", activity.activityBean.getAddress());
        // The key is spelled "lantitude", so the receiving screen has to read that exact key to
        // find the value.
        intent.putExtra("lantitude", AppUtils.toDoubleSafe(activity.activityBean.getLatitude()));
        intent.putExtra("longitude", AppUtils.toDoubleSafe(activity.activityBean.getLongitude()));
        activity.startActivity(intent);
        // activityContext is cast to Activity here, so it must be one.
        AppUtils.slideInFromRight((Activity) activity.activityContext);
    }
}
