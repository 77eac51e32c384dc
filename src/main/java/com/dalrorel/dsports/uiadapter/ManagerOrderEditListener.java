/*
 * Forwards a click to the adapter's fragment as showOpenCabinetDialog. It passes the item's object
 * id, order number and end time in that order, all read when the click happens.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class ManagerOrderEditListener implements View.OnClickListener {
    final ManagerItemAdapter owner;
    final ManagerItem item;

    ManagerOrderEditListener(ManagerItemAdapter adapter, ManagerItem item) {
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.showOpenCabinetDialog(item.getObjectId(), item.getOrderNumber(), item.getEndTime());
    }
}
