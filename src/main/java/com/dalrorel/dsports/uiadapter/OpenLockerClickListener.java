/*
 * Click handler attached to in-use locker rows. It forwards the item's object id, order number and
 * end time to openLockerAction, and skips the call when no listener is set.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class OpenLockerClickListener implements View.OnClickListener {

    final ManagerItem item;

    final ManagerAdapter adapter;

    OpenLockerClickListener(ManagerAdapter adapter, ManagerItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.openLockerAction(item.getObjectId(), item.getOrderNumber(), item.getEndTime());
        }
    }

}
