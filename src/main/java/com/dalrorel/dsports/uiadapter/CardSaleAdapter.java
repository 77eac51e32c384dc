/*
 * Binds sale cards into a RecyclerView, one inflated pager item per card, and tracks which card
 * the caller has marked as selected. Cards arrive through the constructor or addCards, which
 * appends and redraws. clearCards empties the list without redrawing, so the next addCards call
 * supplies the refresh. Binding picks the background and the remaining-use text by card type, then
 * fills in the site name, the formatted price and the validity days from string resources.
 * getSelectedCard reads the card at the index last passed to setSelectedPosition.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.bean.CardSale;
import com.dalrorel.dsports.util.FrescoImageUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CardSaleAdapter extends RecyclerView.Adapter<CardSaleAdapter.CardViewHolder>{

    private List<CardSale> cards;

    private final Context context;

    private final RecyclerView recyclerView;

    public CardSaleAdapter(Context context, RecyclerView recyclerView, List<CardSale> cards){
        this.recyclerView = recyclerView;
        this.cards = cards;
        this.context = context;
    }

    /**
     * Creates the list on first use when none was given, so a null list from the constructor is
     * allowed; appending keeps earlier cards and redraws the whole list.
     */
    public void addCards(List<CardSale> cards){
        if(this.cards == null){
            this.cards = new ArrayList<>();
        }
        this.cards.addAll(cards);
        notifyDataSetChanged();
    }

    public void clearCards(){
        if(this.cards == null){
            this.cards = new ArrayList<>();
        }else{
            this.cards.clear();
        }
    }

    private int pageIndex = 0;

    /**
     * Index into cards, set only by the caller; nothing here moves it when cards are removed or
     * cleared.
     */
    private int selectedPosition = 0;

    public void setSelectedPosition(int position){
        this.selectedPosition = position;
    }

    public void removeCard(int position){
        this.cards.remove(position);
        this.notifyItemRemoved(position);
    }

    /**
     * Returns null instead of throwing when the list is missing or the index is past its end, e.g.
     * selectedPosition 3 with two cards.
     */
    public CardSale getSelectedCard(){
        if(cards != null && cards.size() > selectedPosition){
            return this.cards.get(selectedPosition);
        }
        return null;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.recycle_pager_item, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        // Drops trailing zeros and keeps at most two decimals: a price of "30.00" prints as 30 and
        // "12.5" prints as 12.5.
        DecimalFormat format = new DecimalFormat("#.##");
        // Type 1 cards show the count-card background and their remaining uses; every other type
        // shows the year-card background and the card name.
        if(cards.get(position).getType() == 1){
            FrescoImageUtils.displayResourceProgressiveImage(holder.logoView, R.mipmap.timescard_bg);
            holder.remainView.setText(cards.get(position).getUse_count() +"次");
        }else {
            FrescoImageUtils.displayResourceProgressiveImage(holder.logoView, R.mipmap.yearcard_bg);
            holder.remainView.setText(cards.get(position).getName());
        }
        holder.nameView.setText(cards.get(position).getSite_name());
        // The price string is parsed as a float before formatting, so it must hold a number.
        holder.priceView.setText(context.getString(R.string.card_value, format.format(Float.valueOf(cards.get(position).getPrice()))));
        holder.tipView.setText(context.getString(R.string.card_des, cards.get(position).getValid_days()+""));
    }

    @Override
    public int getItemCount() {
        if(cards != null){
            return cards.size();
        }
        return 0;
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder{

        public TextView nameView;
        public TextView remainView;
        public SimpleDraweeView logoView;
        public TextView tipView;
        public RelativeLayout itemLayout;
        public TextView priceView;

        public CardViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            logoView = (SimpleDraweeView) itemView.findViewById(R.id.shop_logo);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            remainView = (TextView) itemView.findViewById(R.id.tv_remain);
            tipView = (TextView) itemView.findViewById(R.id.tv_tip);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
