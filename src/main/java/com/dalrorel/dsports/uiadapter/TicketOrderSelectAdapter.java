/*
 * Multi-select list of TicketOrderItemBean orders. Rows show the same four labelled fields as the
 * order history list, plus a check image whose selected state mirrors the item's checked flag.
 * Each row's check area gets a TicketOrderCheckListener built from this adapter, the holder and
 * the item. getItems returns the backing list itself, so callers can read which items are checked.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.TicketOrderItemBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class TicketOrderSelectAdapter extends SuperBaseAdapter<TicketOrderItemBean> {

    Context context;

    public TicketOrderSelectAdapter(Context context, List<TicketOrderItemBean> items) {
        super(context, items);
        this.context = context;
    }

    /**
     * Returns mData itself, not a copy, so changes made through it change the adapter's rows.
     */
    public List<TicketOrderItemBean> getItems() {
        return mData;
    }

    @Override
    protected int getItemViewLayoutId(int type, TicketOrderItemBean item) {
        return R.layout.ticketsapply_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, final TicketOrderItemBean item, int position) {

    }

    /**
     * A null list counts as empty and clears the rows. mData is refilled only when the contents
     * differ, but notifyDataSetChanged() runs in both cases.
     */
    public void setItems(List<TicketOrderItemBean> items) {
        if (items == null) {
            items = new ArrayList<>();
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
     * Adds the given items after the current rows, keeping their checked flags, then redraws all
     * rows.
     */
    public void appendItems(List<TicketOrderItemBean> items) {
        this.mData.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TicketOrderItemBean data, int position) {
        holder.setText(R.id.tv_amount, ("订单金额：¥" + data.amount));
        holder.setText(R.id.tv_type, ("订单类型：" + data.orderType));
        holder.setText(R.id.tv_title, data.orderTitile);
        holder.setText(R.id.tv_no, ("订单编号：" + data.orderNumber));
        // The check image is set from data.checked on every bind, so a reused row shows the state
        // of its current item.
        holder.getView(R.id.img_check).setSelected(data.checked);
        holder.setOnClickListener(R.id.v_check, new TicketOrderCheckListener(this, holder, data));
    }
}
