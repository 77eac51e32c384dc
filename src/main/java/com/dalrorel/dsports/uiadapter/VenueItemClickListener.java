/*
 * Opens VenueDetailInfoView for the clicked venue with its site_id and a category_id of "0". It
 * then forwards the same click to the adapter's optional clickListener.
 */
package com.dalrorel.dsports.uiadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.VenueDetailInfoView;
import com.dalrorel.dsports.bean.VenueSimpleItem;
import com.dalrorel.dsports.util.AppUtils;

class VenueItemClickListener implements View.OnClickListener {
    final VenueSelectAdapter owner;
    final VenueSimpleItem item;

    VenueItemClickListener(VenueSelectAdapter adapter, VenueSimpleItem item) {
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, VenueDetailInfoView.class);
        intent.putExtra("site_id", item.getSite_id());
        intent.putExtra("category_id", "0");
        owner.context.startActivity(intent);
        // The adapter's context must be an Activity, or this cast throws. The extra listener runs
        // only after the launch.
        AppUtils.slideInFromRight((Activity) owner.context);

        if (owner.clickListener != null) {
            owner.clickListener.onClick(v);
        }
    }
}
