/*
 * Popup click handler that opens SelectTicketsActivity for the venue shown in VenueDetailInfoView,
 * plays a slide-in transition and then closes the popup.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.util.AppUtils;

class VenueDetailClickListener implements View.OnClickListener {
    final VenueDetailInfoView view;

    VenueDetailClickListener(
            final VenueDetailInfoView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.view.activityContext, SelectTicketsActivity.class);
        // When venueBean has not loaded yet, the name, address and cancellation tips are sent as
        // empty strings, while the site and category ids are still passed.
        intent.putExtra("site_name", view.venueBean != null ? view.venueBean.getSite_name() : "");
        intent.putExtra("site_id", view.siteId);
        intent.putExtra("category_id", view.categoryId);
        intent.putExtra("address", view.venueBean != null ? view.venueBean.getSite_addr() : "");
        intent.putExtra("back_rule_str", view.venueBean != null ? this.view.venueBean.getCancel_tips() : "");
        this.view.startActivity(intent);

        // activityContext must be an Activity, or this cast throws ClassCastException.
        AppUtils.slideInFromRight((Activity) this.view.activityContext);
        this.view.popupWindow.dismiss();
    }
}
