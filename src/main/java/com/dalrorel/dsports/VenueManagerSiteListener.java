/*
 * Opens CallServiceSiteActivity for the sub-site picked on VenueBigDetailInfoActivity, passing
 * that site's id and name as extras and sliding the new screen in from the right.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;

import com.dalrorel.dsports.bean.VenueSimpleItem;
import com.dalrorel.dsports.util.AppUtils;

class VenueManagerSiteListener implements VenueBigDetailInfoActivity.GetSiteListener {
  final VenueBigDetailInfoActivity owner;

  VenueManagerSiteListener(VenueBigDetailInfoActivity owner) {
    this.owner = owner;
  }

  @Override
  public void getCity(int idx) {
    // idx indexes the venue's sub-site list; an index outside it throws.
    VenueSimpleItem item = owner.venue.getSubSiteList().get(idx);
    Intent intent = new Intent(owner.activityContext, CallServiceSiteActivity.class);
    intent.putExtra("site_id", item.getSite_id());
    intent.putExtra("site_name", item.getSite_name());
    owner.startActivity(intent);
    AppUtils.slideInFromRight((Activity) owner.activityContext);
  }
}
