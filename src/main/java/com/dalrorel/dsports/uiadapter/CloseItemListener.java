/*
 * Click handler that sends a ManagerAdapter row's object id and order number to the adapter
 * listener's colseLockerAction. The listener is read when the click happens, and a null listener
 * makes the tap do nothing.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class CloseItemListener implements View.OnClickListener {
    final ManagerAdapter outerAdapter;
    final ManagerItem item;

    CloseItemListener(ManagerAdapter outerAdapter, ManagerItem item) {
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
