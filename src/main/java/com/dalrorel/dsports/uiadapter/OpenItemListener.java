/*
 * Click handler for a ManagerItemAdapter row that asks the adapter's fragment to show the
 * open-cabinet dialog for the captured item's object id, order number and end time.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ManagerItem;

class OpenItemListener implements View.OnClickListener {
    final ManagerItemAdapter outerAdapter;
    final ManagerItem item;

    OpenItemListener(ManagerItemAdapter outerAdapter, ManagerItem item) {
        this.outerAdapter = outerAdapter;
        this.item = item;
    }

    /**
     * 开柜子
     */
    @Override
    public void onClick(View view) {
        outerAdapter.fragment.showOpenCabinetDialog(item.getObjectId(),item.getOrderNumber(),item.getEndTime());
    }

}
