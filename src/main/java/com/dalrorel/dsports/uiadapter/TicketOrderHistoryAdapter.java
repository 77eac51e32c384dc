/*
 * Shows TicketOrderItemBean orders as rows of amount, order type, title and order number, each
 * text built by putting a fixed label before the value. setItems replaces the list and appendItems
 * adds a further page at its end, and both redraw every row. convertPartial is empty, so only full
 * binds change a row.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.TicketOrderItemBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class TicketOrderHistoryAdapter extends SuperBaseAdapter<TicketOrderItemBean> {

    private Context context;

    public TicketOrderHistoryAdapter(Context context, List<TicketOrderItemBean> items) {
        super(context, items);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int type, TicketOrderItemBean item) {
        return R.layout.ticketsorderhistory_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, final TicketOrderItemBean item, int position) {
    }

    /**
     * A null list counts as empty. mData is refilled only when the contents differ, but notifyDataSetChanged() runs in
     * both cases.
     */
    public void setItems(List<TicketOrderItemBean> items) {
        if (items == null) {
            items = new ArrayList<TicketOrderItemBean>();
        }
        if (!items.equals(mData)) {
            this.mData.clear();
            this.mData.addAll(items);
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Grows the current list in place rather than replacing it, then refreshes every row.
     */
    public void appendItems(List<TicketOrderItemBean> items) {
        this.mData.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TicketOrderItemBean data, int position) {
        // Each value is joined to its label by string concatenation, so a null value prints as
        // "null" after the label.
        holder.setText(R.id.tv_amount, ("订单金额：¥" + data.amount));
        holder.setText(R.id.tv_type, ("订单类型：" + data.orderType));
        holder.setText(R.id.tv_title, data.orderTitile);
        holder.setText(R.id.tv_no, ("订单编号：" + data.orderNumber));
    }
}
