/*
 * Forwards a tap on a manager order row to the adapter's fragment, passing the row's site_id to
 * postSiteId.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class ManagerSiteClickListener implements View.OnClickListener {
    final ManagerItemAdapter owner;

    final ManagerItem item;

    ManagerSiteClickListener(ManagerItemAdapter owner, ManagerItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        owner.fragment.postSiteId(item.getSite_id());
    }
}
