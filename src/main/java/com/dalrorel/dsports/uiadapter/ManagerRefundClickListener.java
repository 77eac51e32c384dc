package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

/**
 * Refund taps go to the same showOpenCabinetDialog handler used for opening, with id, number and end time.
 */
class ManagerRefundClickListener implements View.OnClickListener {
    final ManagerItemAdapter owner;

    final ManagerItem item;

    ManagerRefundClickListener(ManagerItemAdapter owner, ManagerItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        owner.fragment.showOpenCabinetDialog(item.getObjectId(), item.getOrderNumber(), item.getEndTime());
    }
}
