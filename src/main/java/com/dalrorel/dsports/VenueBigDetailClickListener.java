/*
 * Opens SelectTicketsActivity with the site and category ids and the venue's name, address and
 * cancel tips, plays the slide-in transition, then dismisses the ticket popup.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.util.AppUtils;

class VenueBigDetailClickListener implements View.OnClickListener {
  final VenueBigDetailInfoActivity activity;

  VenueBigDetailClickListener(VenueBigDetailInfoActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onClick(View v) {

    Intent intent = new Intent(activity.activityContext, SelectTicketsActivity.class);
    // While venue is null, the three venue-based extras are sent as empty strings rather than
    // null.
    intent.putExtra("site_name", activity.venue != null ? activity.venue.getSite_name() : "");
    intent.putExtra("site_id", activity.siteId);
    intent.putExtra("category_id", activity.categoryId);
    intent.putExtra("address", activity.venue != null ? activity.venue.getSite_addr() : "");
    intent.putExtra("back_rule_str", activity.venue != null ? activity.venue.getCancel_tips() : "");
    activity.startActivity(intent);
    // The cast requires activityContext to be an Activity; the transition runs after
    // startActivity.
    AppUtils.slideInFromRight((Activity) activity.activityContext);
    activity.ticketPopup.dismiss();
  }
}
