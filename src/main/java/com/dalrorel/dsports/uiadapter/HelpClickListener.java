/*
 * Click handler that passes the row item's site id to the adapter's helpAction callback when a
 * listener is set; ManagerAdapter attaches it to timed-out locker rows.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class HelpClickListener implements View.OnClickListener {

    final ManagerItem item;

    final ManagerAdapter adapter;

    HelpClickListener(ManagerAdapter adapter, ManagerItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.helpAction(item.getSite_id());
        }
    }
}
