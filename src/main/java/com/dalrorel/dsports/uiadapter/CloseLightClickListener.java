/*
 * Click handler for a light row's close button: it forwards the row item's object id and end time
 * to the adapter's closeLight callback, and does nothing while no listener is set.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class CloseLightClickListener implements View.OnClickListener {

    final ManagerItem item;

    final ManagerAdapter adapter;

    CloseLightClickListener(ManagerAdapter adapter, ManagerItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.closeLight(item.getObjectId(), item.getEndTime());
        }
    }
}
