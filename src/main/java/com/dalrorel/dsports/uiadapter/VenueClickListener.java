/*
 * Opens a venue detail screen when a home venue tile is clicked. A gcategoryid of "-1" selects
 * VenueBigDetailInfoActivity, and any other value, including null, selects VenueDetailInfoView;
 * both receive site_id and category_id extras.
 */
package com.dalrorel.dsports.uiadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.VenueBigDetailInfoActivity;
import com.dalrorel.dsports.VenueDetailInfoView;
import com.dalrorel.dsports.bean.CbItem;
import com.dalrorel.dsports.util.AppUtils;

class VenueClickListener implements View.OnClickListener{
    final HomeVenueAdapter adapter;
    final CbItem item;

    VenueClickListener(HomeVenueAdapter adapter, CbItem item) {

        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        Intent venue = null;
        // The constant is on the left of equals, so a null category id falls through to the
        // regular detail screen instead of throwing.
        if ("-1".equals(item.getGcategoryid())){
            //大场馆
            venue = new Intent(adapter.context, VenueBigDetailInfoActivity.class);
        }else {
            venue = new Intent(adapter.context, VenueDetailInfoView.class);
        }

        venue.putExtra("site_id", item.getSite_id());
        venue.putExtra("category_id", item.getGcategoryid());
        adapter.context.startActivity(venue);

        // The adapter's context must be an Activity here, or this cast throws ClassCastException
        // after the new screen has already been started.
        AppUtils.slideInFromRight((Activity) adapter.context);
    }
}
