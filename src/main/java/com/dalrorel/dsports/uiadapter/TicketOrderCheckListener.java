/*
 * Click handler that toggles a ticket's check mark and copies the new state into the bean's
 * checked flag. It then asks TicketsApplyActivity to recompute the total when the adapter's
 * context is that activity.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.TicketsApplyActivity;
import com.dalrorel.dsports.bean.TicketOrderItemBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

/**
 * 选择门票
 */
class TicketOrderCheckListener implements View.OnClickListener {
    final TicketOrderSelectAdapter outerAdapter;
    final BaseViewHolder holder;
    final TicketOrderItemBean bean;

    TicketOrderCheckListener(TicketOrderSelectAdapter outerAdapter, BaseViewHolder holder, TicketOrderItemBean bean) {
        this.outerAdapter = outerAdapter;
        this.holder = holder;
        this.bean = bean;
    }


    @Override
    public void onClick(View view) {
        // The view's selected state is the source of the new value. bean.checked is written before
        // computeSum, so the total sees the change.
        View check = holder.getView(R.id.img_check);
        check.setSelected(!check.isSelected());
        bean.checked = check.isSelected();
        // Any other context keeps the updated flag but skips the recount.
        if (outerAdapter.context instanceof TicketsApplyActivity) {
            ((TicketsApplyActivity) outerAdapter.context).computeSum();
        }
    }
}
