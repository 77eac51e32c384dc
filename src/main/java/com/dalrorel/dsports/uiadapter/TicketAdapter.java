/*
 * Binds TicketSale entries into ticket_item rows showing the hour range, price and current count,
 * and wires the plus and minus buttons. IncreaseClickListener and DecreaseClickListener change the
 * sale's count, rebind through notifyDataSetChanged and consult countListener. That is why
 * countListener and context are package-visible.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.TicketSale;
import com.dalrorel.dsports.bookvenue.TicketSelectCallback;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class TicketAdapter extends SuperBaseAdapter<TicketSale> {

    final Context context;

    private List<TicketSale> tickets;

    /**
     * May stay null: increases are then refused with a toast, and decreases report to no callback.
     */
    TicketSelectCallback countListener;

    public void setCountListener(TicketSelectCallback listener) {
        this.countListener = listener;
    }

    public TicketAdapter(Context context, List<TicketSale> datas) {
        super(context, datas);
        this.tickets = datas;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TicketSale item, int position) {
        // Hours get ":00" appended, so start 9 and end 11 show "9:00 - 11:00".
        holder.setText(R.id.tv_time, item.getStart_h() + ":00"
                + " - " + item.getEnd_h() + ":00")
                .setText(R.id.tv_price, context.getString(R.string.rmb, item.getPrice()))
                .setText(R.id.tv_count, "" + item.getCount());

        // New listeners are attached on every bind, so each one captures the item now shown at
        // this position.
        holder
                .setOnClickListener(R.id.iv_add, new IncreaseClickListener(this, item))
                .setOnClickListener(R.id.iv_sub, new DecreaseClickListener(this, item));

    }

    @Override
    protected int getItemViewLayoutId(int position, TicketSale item) {
        return R.layout.ticket_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, TicketSale content, int position) {

    }

}
