/*
 * Click handler that passes the captured item's object id and order number to colseLockerAction on
 * the ManagerAdapter listener. The listener is looked up at click time, so a null listener turns
 * the click into a no-op.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class CloseLockerListener implements View.OnClickListener {
    final ManagerAdapter outerAdapter;
    final ManagerItem item;

    CloseLockerListener(ManagerAdapter outerAdapter, ManagerItem item) {
        this.outerAdapter = outerAdapter;
        this.item = item;
    }

    /**
     * 结束使用关柜子
     */
    @Override
    public void onClick(View view) {
        if (outerAdapter.listener != null) {
            outerAdapter.listener.colseLockerAction(item.getObjectId(),item.getOrderNumber());
        }
    }


}
