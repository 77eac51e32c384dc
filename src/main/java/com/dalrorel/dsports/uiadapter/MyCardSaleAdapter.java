/*
 * Holds a mutable list of CardSale items for a RecyclerView and draws each one as a card whose
 * background and caption depend on the card's type and validity. Callers append or remove cards
 * and keep one selected index, which getSelectedCard reads back without changing any drawn row.
 * The list may be null until addCards or clear creates it, and the item count treats null as
 * empty.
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

/**
 * RecyclerView adapter for card sales.
 */
public class MyCardSaleAdapter extends RecyclerView.Adapter<MyCardSaleAdapter.CardSaleViewHolder> {
    private final Context context;
    private List<CardSale> cards;
    private final RecyclerView recyclerView;
    /**
     * This is an index into cards set by the caller; addCards, clear and removeCard never adjust
     * it.
     */
    private int selectedPosition = 0;

    private int initialPosition = 0;

    /**
     * The caller's list is kept by reference, so addCards and removeCard change that same list.
     */
    public MyCardSaleAdapter(Context context, RecyclerView recyclerView, List<CardSale> cards) {
        this.recyclerView = recyclerView;
        this.cards = cards;
        this.context = context;
    }

    public void addCards(List<CardSale> newCards) {
        // Creating the list on demand lets an adapter built with a null list still accept cards.
        if(this.cards == null) {
            this.cards = new ArrayList<>();
        }

        // newCards must not be null, because ArrayList.addAll throws on null.
        this.cards.addAll(newCards);
        notifyDataSetChanged();
    }

    /**
     * No change notification is sent here; addCards sends one after appending, so calling clear
     * and then addCards redraws the list.
     */
    public void clear() {
        if (this.cards == null) {
            this.cards = new ArrayList<>();
        } else {
            this.cards.clear();
        }
    }

    public void setSelectedPosition(int s) {
        // The index is only stored; no row is redrawn, and binding never reads it.
        selectedPosition = s;
    }

    /**
     * i must be a valid index. The card is removed before notifyItemRemoved(i) is called.
     */
    public void removeCard(int i) {
        // An index out of range throws from List.remove before any notification is sent.
        cards.remove(i);
        notifyItemRemoved(i);
    }

    public CardSale getSelectedCard() {
        // Returns null for a null list or an index past the end, so with three cards and
        // selectedPosition 3 the result is null.
        if (cards != null && cards.size() > selectedPosition) {
            return cards.get(selectedPosition);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return cards != null ? cards.size() : 0;
    }

    @Override
    public CardSaleViewHolder onCreateViewHolder(ViewGroup container, int pos) {
        // Every row inflates the same layout; container supplies the layout params, but the view
        // is not attached to it.
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_pager_item, container, false);
        CardSaleViewHolder holder = new CardSaleViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CardSaleViewHolder holder, final int pos) {
        // Prices show at most two decimals with trailing zeros dropped, so 12.50 becomes 12.5 and
        // 30.00 becomes 30.
        DecimalFormat df = new DecimalFormat("#.##");

        // A type 1 card gets the times-card background only when is_valid is 0 and uses remain;
        // otherwise it is gray, so a valid card with 0 uses shows 0次 on gray.
        if (cards.get(pos).getType() == 1) {
            int remainCount = cards.get(pos).getRemain_use_count();
            if (cards.get(pos).getIs_valid() == 0) {
                if (remainCount > 0) {
                    FrescoImageUtils.displayResourceImage(holder.logoView, R.mipmap.timescard_bg);
                    holder.remainText.setText(remainCount + "次");
                } else {
                    FrescoImageUtils.displayResourceImage(holder.logoView, R.mipmap.graycard_bg);
                    holder.remainText.setText(remainCount + "次");
                }
            } else {
                FrescoImageUtils.displayResourceImage(holder.logoView, R.mipmap.graycard_bg);
                holder.remainText.setText(remainCount + "次");
            }
        } else {
            // Any other type shows the card name, on the year-card background when is_valid is 0
            // and on gray otherwise.
            if (cards.get(pos).getIs_valid() == 0) {
                FrescoImageUtils.displayResourceImage(holder.logoView, R.mipmap.yearcard_bg);

                holder.remainText.setText(cards.get(pos).getName());
            } else {
                FrescoImageUtils.displayResourceImage(holder.logoView, R.mipmap.graycard_bg);
                holder.remainText.setText(cards.get(pos).getName());
            }
        }

        holder.siteName.setText(cards.get(pos).getSite_name());
        holder.priceText.setText(context.getString(R.string.card_value, df.format(Float.valueOf(cards.get(pos).getPrice()))));
        holder.tipText.setText(context.getString(R.string.validate_day, cards.get(pos).getValid_endtime()));
        // The tip color is set on every bind, so every row gets the same color whatever its card.
        holder.tipText.setTextColor(context.getResources().getColor(R.color.color_e3e3e3));
    }

    public static class CardSaleViewHolder extends RecyclerView.ViewHolder {
        public TextView siteName;
        public SimpleDraweeView logoView;
        public RelativeLayout itemLayout;
        public TextView remainText;
        public TextView tipText;
        public TextView priceText;

        public CardSaleViewHolder(View view) {
            super(view);
            // Views are found once per holder, so binding reuses these references.
            siteName = (TextView) view.findViewById(R.id.tv_name);
            logoView = (SimpleDraweeView) view.findViewById(R.id.shop_logo);
            itemLayout = (RelativeLayout) view.findViewById(R.id.rl_item);
            remainText = (TextView) view.findViewById(R.id.tv_remain);
            tipText = (TextView) view.findViewById(R.id.tv_tip);
            priceText = (TextView) view.findViewById(R.id.tv_price);
        }
    }
}
