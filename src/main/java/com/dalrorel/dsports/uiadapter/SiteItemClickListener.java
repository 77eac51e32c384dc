/*
 * Listens for item clicks in an inner AdapterView that sits inside one row of
 * SelectVenueListAdapter. It reports the outer row it was built for and the inner position that
 * was clicked.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;
import android.widget.AdapterView;

class SiteItemClickListener implements AdapterView.OnItemClickListener {
    final SelectVenueListAdapter adapter;

    final int position;

    SiteItemClickListener(SelectVenueListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
        // Checks adapter.listener on each click, so it can be set or cleared after this listener
        // is built.
        if (adapter.listener != null)
            adapter.listener.onAction(position, position1);
    }
}
