/*
 * Click handler that passes a row's object id, order number and end time to the ManagerAdapter
 * listener's openLockerAction. The listener is looked up when the click happens, and a null one
 * makes the tap a no-op.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class OpenLockerListener implements View.OnClickListener {
    final ManagerAdapter outerAdapter;
    final ManagerItem item;

    OpenLockerListener(ManagerAdapter outerAdapter, ManagerItem item) {
        this.outerAdapter = outerAdapter;
        this.item = item;
    }

    /**
     * 开柜子
     */
    @Override
    public void onClick(View view) {
        if (outerAdapter.listener != null) {
            outerAdapter.listener.openLockerAction(item.getObjectId(),item.getOrderNumber(),item.getEndTime());
        }
    }

}
