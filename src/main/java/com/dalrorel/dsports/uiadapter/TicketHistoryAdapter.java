/*
 * Shows TicketItemBean records as rows holding status, amount, creation time and three lines
 * formatted through string resources. setItems replaces the list and appendItems adds a further
 * page at its end, and both redraw all rows. convertPartial is empty, so only full binds change a
 * row.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.TicketItemBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class TicketHistoryAdapter extends SuperBaseAdapter<TicketItemBean> {

    private Context context;

    public TicketHistoryAdapter(Context context, List<TicketItemBean> items) {
        super(context, items);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int type, TicketItemBean item) {
        return R.layout.ticketshistory_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, final TicketItemBean item, int position) {
    }

    /**
     * A null list counts as empty and clears the rows. mData is replaced only when the contents
     * differ, but notifyDataSetChanged() is called either way.
     */
    public void setItems(List<TicketItemBean> items) {
        if (items == null) {
            items = new ArrayList<TicketItemBean>();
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
     * Adds after the existing rows, so 10 rows plus a page of 10 gives 20; a null argument is not
     * handled here.
     */
    public void appendItems(List<TicketItemBean> items) {
        this.mData.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TicketItemBean data, int position) {
        holder.setText(R.id.tv_status, data.getStytleStatus());
        holder.setText(R.id.tv_price, data.amount);
        holder.setText(R.id.tv_createdon, data.createdOn);
        // Company, content and address each go through their own format string resource instead of
        // being set raw.
        holder.setText(R.id.tv_title, context.getString(R.string.ticket1, data.company));
        holder.setText(R.id.tv_brief, context.getString(R.string.ticket2, data.content));
        holder.setText(R.id.tv_address, context.getString(R.string.ticket3, data.getAddress()));

    }
}
