/*
 * Click handler for a light row's open button. It ignores the click unless the item's is_open is
 * 1, then passes the object id and end time to openLightAction when a listener is set.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class OpenLightClickListener implements View.OnClickListener {

    final ManagerItem item;

    final ManagerAdapter adapter;

    OpenLightClickListener(ManagerAdapter adapter, ManagerItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.getIs_open() != 1) {
            //不能开灯
            return;
        }
        if (adapter.listener != null) {
            adapter.listener.openLightAction(item.getObjectId(), item.getEndTime());
        }
    }
}
