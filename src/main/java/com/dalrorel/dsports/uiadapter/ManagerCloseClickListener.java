package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

/**
 * Close taps call the same showEndUseDialog handler with the order's id and number.
 */
class ManagerCloseClickListener implements View.OnClickListener {
    final ManagerItemAdapter owner;

    final ManagerItem item;

    ManagerCloseClickListener(ManagerItemAdapter owner, ManagerItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        owner.fragment.showEndUseDialog(item.getObjectId(), item.getOrderNumber());

    }
}
