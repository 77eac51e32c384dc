/*
 * Passes the clicked manager item's site id to the owning adapter's fragment through postSiteId.
 * The item is fixed when the listener is constructed.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class ManagerSiteListener implements View.OnClickListener {
    final ManagerItemAdapter owner;
    final ManagerItem item;

    ManagerSiteListener(ManagerItemAdapter adapter, ManagerItem item) {
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.postSiteId(item.getSite_id());
    }
}
