/*
 * Handles a reject click on a manager row by delegating to the owning adapter's fragment. The
 * values come from the ManagerItem captured when the listener was built.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class ManagerRejectListener implements View.OnClickListener {
    final ManagerItemAdapter owner;
    final ManagerItem item;

    ManagerRejectListener(ManagerItemAdapter adapter, ManagerItem item) {
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Reject calls the same showEndUseDialog, with the same arguments, as
        // ManagerOrderCancelListener.
        owner.fragment.showEndUseDialog(item.getObjectId(), item.getOrderNumber());
    }
}
