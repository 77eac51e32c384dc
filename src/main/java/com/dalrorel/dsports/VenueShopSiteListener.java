/*
 * Opens the goods-purchase screen for a venue picked from the activity's site list, passing that
 * venue's id and name as extras.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;

import com.dalrorel.dsports.bean.VenueSimpleItem;
import com.dalrorel.dsports.util.AppUtils;

import java.util.List;

class VenueShopSiteListener implements VenueBigDetailInfoActivity.GetSiteListener {
    final VenueBigDetailInfoActivity activity;
    final List items;

    VenueShopSiteListener(
            final VenueBigDetailInfoActivity activity, final List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void getCity(int position) {
        // The list is raw, so each element must be a VenueSimpleItem or the cast throws, and
        // position must lie within the list.
        VenueSimpleItem simpleItem = (VenueSimpleItem) items.get(position);
        Intent intent = new Intent(activity.activityContext, BuyGoodsInVuenen.class);
        intent.putExtra("site_id", simpleItem.getSite_id());
        intent.putExtra("site_name", simpleItem.getSite_name());
        activity.startActivity(intent);
        // activityContext must be an Activity for this cast to succeed.
        AppUtils.slideInFromRight((Activity) activity.activityContext);
    }
}
