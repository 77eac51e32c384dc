/*
 * Forwards a click on a manager row to the owning adapter's fragment as showCloseLightDialog, with
 * the item's object id and end time; nothing else is done here.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class ManagerAcceptListener implements View.OnClickListener {
    final ManagerItemAdapter owner;
    final ManagerItem item;

    ManagerAcceptListener(ManagerItemAdapter adapter, ManagerItem item) {
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.showCloseLightDialog(item.getObjectId(), item.getEndTime());
    }
}
