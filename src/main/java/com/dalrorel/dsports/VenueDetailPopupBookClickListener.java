/*
 * Booking action for the venue detail popup: it opens SelectVenueActivity with the venue's name,
 * id, category, address and cancellation tips, plays the slide-in animation and closes the popup.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;

class VenueDetailPopupBookClickListener implements android.view.View.OnClickListener {

  @Override public void onClick(android.view.View v) {

    Intent intent = new Intent(view.activityContext, com.dalrorel.dsports.SelectVenueActivity.class);
    // With no venueBean loaded, the name, address and tips extras are sent as empty strings, while
    // site_id and category_id are still passed.
    intent.putExtra("site_name", (view.venueBean!=null)?view.venueBean.getSite_name():"");
    intent.putExtra("site_id", view.siteId);
    intent.putExtra("category_id", view.categoryId);
    intent.putExtra("address", (view.venueBean!=null)?view.venueBean.getSite_addr():"");
    intent.putExtra("back_rule_str", (view.venueBean!=null)?view.venueBean.getCancel_tips():"");
    view.startActivity(intent);
    // activityContext is cast to Activity for the animation, so the view must be created with an
    // Activity context.
    com.dalrorel.dsports.util.AppUtils.slideInFromRight((Activity) view.activityContext);
    view.popupWindow.dismiss();

  }

  final com.dalrorel.dsports.VenueDetailInfoView view;

  VenueDetailPopupBookClickListener(com.dalrorel.dsports.VenueDetailInfoView view) {
    this.view = view;
  }
}
