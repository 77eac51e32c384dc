package com.dalrorel.dsports.user;

import android.view.View;

import com.dalrorel.dsports.bean.CardlistBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

/**
 * Picking a package marks it, redraws the rows and shows its price and new end date.
 */
class DelayedCardValidItemListener implements SuperBaseAdapter.OnItemClickListener<CardlistBean.PackagesBean> {
    final DelayedCardValidActivity activity;

    DelayedCardValidItemListener(DelayedCardValidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, CardlistBean.PackagesBean item, int position) {
        activity.adapter.setSelectedDay(position);
        activity.adapter.notifyDataSetChanged();
        activity.refreshPriceAndValidDate(position);
    }
}
