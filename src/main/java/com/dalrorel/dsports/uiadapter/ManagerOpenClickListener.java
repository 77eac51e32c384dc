/*
 * Forwards a tap on a manager order row to the adapter's fragment, calling showOpenCabinetDialog
 * with the row's object id, order number and end time.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class ManagerOpenClickListener implements View.OnClickListener {
    final ManagerItemAdapter owner;

    final ManagerItem item;

    ManagerOpenClickListener(ManagerItemAdapter owner, ManagerItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        owner.fragment.showOpenCabinetDialog(item.getObjectId(), item.getOrderNumber(), item.getEndTime());
    }
}
