/*
 * Forwards a click to the owning adapter's fragment as showOpenLightDialog, with the item's object
 * id and end time, leaving all dialog work to the fragment.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class ManagerExtendListener implements View.OnClickListener {
    final ManagerItemAdapter owner;
    final ManagerItem item;

    ManagerExtendListener(ManagerItemAdapter adapter, ManagerItem item) {
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.showOpenLightDialog(item.getObjectId(), item.getEndTime());
    }
}
