/*
 * Opens the venue-selection screen from the big venue detail activity. It passes the site name,
 * id, category, address and cancellation tips as extras, runs the slide-in transition and then
 * dismisses the ticket popup.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.util.AppUtils;

class VenueSelectClickListener implements View.OnClickListener {
  final VenueBigDetailInfoActivity activity;

  VenueSelectClickListener(VenueBigDetailInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent(this.activity.activityContext, SelectVenueActivity.class);
    // When venue is null, the name, address and cancellation-tip extras become empty strings,
    // while siteId and categoryId are always sent.
    intent.putExtra("site_name", activity.venue == null ? "" : activity.venue.getSite_name());
    intent.putExtra("site_id", activity.siteId);
    intent.putExtra("category_id", activity.categoryId);
    intent.putExtra("address", activity.venue == null ? "" : activity.venue.getSite_addr());
    intent.putExtra("back_rule_str", activity.venue == null ? "" : activity.venue.getCancel_tips());
    this.activity.startActivity(intent);

    AppUtils.slideInFromRight((Activity) this.activity.activityContext);
    // The popup is dismissed after the new screen has been started.
    activity.ticketPopup.dismiss();
  }
}
