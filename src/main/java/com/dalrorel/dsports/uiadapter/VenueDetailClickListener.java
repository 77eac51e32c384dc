/*
 * Opens VenueDetailInfoView for the tapped venue tile. It passes the tile's site_id, with
 * category_id always set to "0".
 */
package com.dalrorel.dsports.uiadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.VenueDetailInfoView;
import com.dalrorel.dsports.bean.VenueSimpleItem;
import com.dalrorel.dsports.util.AppUtils;

class VenueDetailClickListener implements View.OnClickListener {
    final VenueTileAdapter owner;

    final VenueSimpleItem item;

    VenueDetailClickListener(VenueTileAdapter owner, VenueSimpleItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // This checks that the adapter's list is not empty, not anything about the tapped item
        // itself.
        if (owner.items.size() > 0) {
            Intent intent = new Intent(owner.context, VenueDetailInfoView.class);
            intent.putExtra("site_id", item.getSite_id());
            intent.putExtra("category_id", "0");
            owner.context.startActivity(intent);
            AppUtils.slideInFromRight((Activity) owner.context);
        }
    }
}
