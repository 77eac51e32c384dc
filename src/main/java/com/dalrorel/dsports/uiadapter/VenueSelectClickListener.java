/*
 * Returns the chosen venue to the calling screen. It puts site_id, site_name and address into a
 * result intent, then leaves through the activity's back handling.
 */
package com.dalrorel.dsports.uiadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.bean.VenueBean;

class VenueSelectClickListener implements View.OnClickListener {
    final SelectCoachVenueAdapter adapter;

    final VenueBean bean;

    VenueSelectClickListener(SelectCoachVenueAdapter adapter, VenueBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("site_id", bean.getSite_id());
        intent.putExtra("site_name", bean.getSite_name());
        intent.putExtra("address", bean.getSite_addr());
        // The result is set before onBackPressed runs, so it is already in place when the screen
        // closes.
        adapter.activity.setResult(Activity.RESULT_OK, intent);
        adapter.activity.onBackPressed();
    }
}
