/*
 * Handles a click on a coach slot view whose tag must be a PositionDetailBean. Only status "0"
 * reacts: the adapter's fragment is notified if present, otherwise its activity, and when both are
 * null nothing happens.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.PositionDetailBean;

class SelectCoachItemClickListener implements View.OnClickListener {
    final SelectCoachAdapter adapter;

    SelectCoachItemClickListener(SelectCoachAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        PositionDetailBean positionDetailBean = (PositionDetailBean) v.getTag();
        if (positionDetailBean.getStatus().equals("0")) {
            if (adapter.fragment != null) {
                adapter.fragment.onSlotClicked(positionDetailBean, v);

            } else if (adapter.activity != null) {
                adapter.activity.itemSelect(positionDetailBean, v);

            }
        }
    }
}
