/*
 * Forwards a click to the adapter's fragment as showEndUseDialog with the item's object id and
 * order number, both read from the ManagerItem captured at bind time.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class ManagerOrderCancelListener implements View.OnClickListener {
    final ManagerItemAdapter owner;
    final ManagerItem item;

    ManagerOrderCancelListener(ManagerItemAdapter adapter, ManagerItem item) {
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.showEndUseDialog(item.getObjectId(), item.getOrderNumber());
    }
}
