/*
 * Forwards a tap on a manager order row to the owning adapter's fragment, calling showEndUseDialog
 * with the row's object id and order number.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class ManagerCancelClickListener implements View.OnClickListener {
    final ManagerItemAdapter owner;

    final ManagerItem item;

    ManagerCancelClickListener(ManagerItemAdapter owner, ManagerItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        owner.fragment.showEndUseDialog(item.getObjectId(), item.getOrderNumber());
    }
}
