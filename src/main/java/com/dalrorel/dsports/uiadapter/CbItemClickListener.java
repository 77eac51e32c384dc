/*
 * Row click handler that publishes the clicked CbItem on the default EventBus, so subscribers
 * receive the item object itself as the event.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.CbItem;

import org.greenrobot.eventbus.EventBus;

class CbItemClickListener implements View.OnClickListener {

    final HomeCategoryAdapter holder;
    final CbItem item;

    CbItemClickListener(HomeCategoryAdapter holder, CbItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(item);
    }

}
