/*
 * Shows a list of SiteTickets names and highlights one of them. The adapter itself listens for
 * clicks on every row. Each row view is tagged with its bound index, and a tap passes that index
 * to the registered OnItemClickListener. Selection changes nothing by itself: callers must call
 * setSelectedPosition to move the highlight.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.SiteTickets;

import java.util.List;

public class SiteTicketsAdapter extends RecyclerView.Adapter<SiteTicketsAdapter.TicketViewHolder>
        implements View.OnClickListener {

    private final Context context;
    /**
     * -1 means no row is highlighted, because bound indices start at 0.
     */
    private int selectedPosition = -1;
    /**
     * Reads the Integer tag that onBindViewHolder sets, so it relies on the view having been
     * bound.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view,int postion);
    }

    private OnItemClickListener listener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    private List<SiteTickets> items;

    public SiteTicketsAdapter(Context context, List<SiteTickets> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * When a list already exists, that list object is kept and refilled, so the list passed to the
     * constructor is changed in place.
     */
    public void setData(List<SiteTickets> items){
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.clear();
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }
    /**
     * Redraws every row, because the old highlighted row also has to be reset.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;

        notifyDataSetChanged();
    }

    /**
     * Reads the bound list directly; an index outside it throws IndexOutOfBoundsException.
     */
    public String getPosIdAt(int position) {
    	return items.get(position).getPosId();
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemLayoutView = LayoutInflater.from(context)
                .inflate(R.layout.position_layout, viewGroup, false);

        TicketViewHolder rcv = new TicketViewHolder(itemLayoutView);
        // One shared listener serves every row; the tag set at bind time tells the rows apart.
        itemLayoutView.setOnClickListener(this);
        return rcv;

    }

    @Override
    public void onBindViewHolder(TicketViewHolder viewHolder, int i) {
        // Both branches set the text color and background, so a recycled view never keeps another
        // row's highlight.
        if (i == selectedPosition) {
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.label.setBackgroundResource(R.color.color_4ba938);
        }else {
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.color_333333));
            viewHolder.label.setBackgroundResource(R.color.white);
        }

        viewHolder.label.setText(items.get(i).getName());

        // The tag is refreshed on each bind, so a recycled view reports its current index.
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return items == null ? 0 : items.size();
    }

    class TicketViewHolder extends RecyclerView.ViewHolder {

        private TextView label;

        public TicketViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            label = (TextView) itemLayoutView.findViewById(R.id.tv_name);
        }
    }

}
