/*
 * Forwards a tap on a manager order row to the adapter's fragment, calling showOpenLightDialog
 * with the row's object id and end time.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class ManagerRenewClickListener implements View.OnClickListener {
    final ManagerItemAdapter owner;

    final ManagerItem item;

    ManagerRenewClickListener(ManagerItemAdapter owner, ManagerItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        owner.fragment.showOpenLightDialog(item.getObjectId(), item.getEndTime());
    }
}
