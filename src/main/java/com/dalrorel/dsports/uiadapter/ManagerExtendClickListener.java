/*
 * Forwards a tap on a manager order row to the adapter's fragment, calling showCloseLightDialog
 * with the row's object id and end time.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class ManagerExtendClickListener implements View.OnClickListener {
    final ManagerItemAdapter owner;

    final ManagerItem item;

    ManagerExtendClickListener(ManagerItemAdapter owner, ManagerItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        owner.fragment.showCloseLightDialog(item.getObjectId(), item.getEndTime());
    }
}
