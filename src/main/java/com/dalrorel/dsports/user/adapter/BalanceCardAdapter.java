/*
 * Shows a user's balance and membership cards in a RecyclerView, drawing each row from one of two
 * lists chosen by the type given at construction. Types 0 and 1 read balanceList and type 2 reads
 * cardList; the constructor stores only the matching list, and getItemCount and onBindViewHolder
 * read only that one. Callers fill or reset data through the append and clear methods, which
 * create a list on first use and refresh the whole view. Each created row gets a one-shot layout
 * listener that sizes its logo from its width.
 */
package com.dalrorel.dsports.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.bean.BalancelistBean;
import com.dalrorel.dsports.bean.CardlistBean;
import com.dalrorel.dsports.util.FrescoImageUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BalanceCardAdapter extends RecyclerView.Adapter<BalanceCardAdapter.CardViewHolder> {

    private Context context;

    private List<CardlistBean> cardList;
    private List<BalancelistBean> balanceList;

    /**
     * Shared by the explain button of every type 0 and 1 row; it is read at bind time, so set it
     * before rows are bound or rebind them afterwards.
     */
    private View.OnClickListener clickListener;

    // 0: platform balance card, 1: site balance cards, 2: year/times cards from cardList
    private int type = -1;

    /**
     * Any type other than 2 keeps balanceList and leaves cardList null, and type 2 does the
     * reverse. The caller's list is stored by reference, so its later changes show after a notify.
     */
    public BalanceCardAdapter(Context context, List<BalancelistBean> balanceList, List<CardlistBean> cardList, int cardType) {
        this.context = context;
        type = cardType;
        if (type != 2) {
            this.balanceList = balanceList;
        } else {
            this.cardList = cardList;
        }

    }


    /**
     * Creates balanceList on first use, then adds every element of list; a null list throws from
     * addAll. These rows appear only for type 0 or 1, because getItemCount ignores balanceList for
     * type 2.
     */
    public void appendBalances(List<BalancelistBean> list) {
        if (balanceList == null) {
            balanceList = new ArrayList<>();
        }
        balanceList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place, or installs an empty one, so later appends never meet null; the
     * view then shows zero rows.
     */
    public void clearBalances() {
        if (balanceList == null)
            balanceList = new ArrayList<>();
        else
            balanceList.clear();

        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing when there is no card list or the position is past its end,
     * e.g. position 3 on a three-card list.
     */
    public CardlistBean getCard(int position) {
        if (cardList == null || cardList.size() <= position) return null;
        return cardList.get(position);
    }

    /**
     * Same bounds rule as getCard, applied to balanceList.
     */
    public BalancelistBean getBalance(int position) {
        if (balanceList == null || balanceList.size() <= position) return null;
        return balanceList.get(position);
    }

    /**
     * Mirror of appendBalances for cardList; these rows show only when type is 2.
     */
    public void appendCards(List<CardlistBean> list) {
        if (cardList == null) {
            cardList = new ArrayList<>();
        }
        cardList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Mirror of clearBalances for cardList.
     */
    public void clearCards() {
        if (cardList == null)
            cardList = new ArrayList<>();
        else
            cardList.clear();

        notifyDataSetChanged();
    }

    public void setItemClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, final int position) {
        // Stays 0 when the discount string is empty, so the tip then shows 0.
        float dicount = 0f;
        DecimalFormat format = new DecimalFormat("#.##");

        // The discount must parse as a float. It is scaled by ten, so "0.85" becomes 8.5 and the
        // "#.##" format prints "8.5", while "0.8" prints "8".
        if ((type == 0 || type == 1)
                && !TextUtils.isEmpty(balanceList.get(position).getDiscount())) {
            dicount = Float.valueOf(balanceList.get(position).getDiscount()) * 10;
        }
        if (type != 2) {

            // Balance rows get the shared click listener; type 2 hides the button instead.
            holder.explainButton.setOnClickListener(clickListener);
        }

        // Type 0 is the single platform card: grey text, a fixed name string and one_card art. Its
        // explain button shows only when the balance carries a barcode.
        if (type == 0) {
            holder.price.setTextColor(context.getResources().getColor(R.color.color_aeb2b7));
            holder.name.setTextColor(context.getResources().getColor(R.color.color_aeb2b7));
            holder.explainButton.setTextColor(context.getResources().getColor(R.color.color_aeb2b7));
            holder.explainButton.setText("卡说明");
            holder.price.setText(context.getString(R.string.dicount_tip, format.format(dicount)));
            FrescoImageUtils.displayResourceProgressiveImage(holder.logo, R.drawable.one_card);
            holder.remain.setText(balanceList.get(position).getBalanceStr());
            holder.name.setText(R.string.dsport_card_tips);
            holder.yearRemain.setVisibility(View.GONE);
            holder.remain.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.explainButton.setVisibility(TextUtils.isEmpty(balanceList.get(position).getBarcode()) ? View.GONE : View.VISIBLE);

        } else if (type == 1) {
            // Site balance cards join the formatted discount tip and the validity text built from
            // last_recharge_time with one space into the price line, and take their title from the
            // site name.
            holder.name.setTextColor(context.getResources().getColor(R.color.color_aeb2b7));
            holder.price.setTextColor(context.getResources().getColor(R.color.color_aeb2b7));
            holder.explainButton.setTextColor(context.getResources().getColor(R.color.white));

            FrescoImageUtils.displayResourceProgressiveImage(holder.logo, R.drawable.single_card);
            holder.remain.setText(balanceList.get(position).getBalanceStr());
            String disStr = context.getString(R.string.dicount_tip, format.format(dicount));

            String timeStr = context.getString(R.string.validate_time, balanceList.get(position).getLast_recharge_time());

            holder.price.setText(disStr + " " + timeStr);
            holder.name.setText(balanceList.get(position).getSite_name());
            holder.explainButton.setText("卡说明");
            holder.yearRemain.setVisibility(View.GONE);
            holder.remain.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);

        } else if (type == 2) {

            // Year and times cards show yearRemain and yearPrice in place of remain and price.
            // Each branch sets visibility itself because a recycled holder keeps what the last
            // bound row left.
            holder.yearRemain.setVisibility(View.VISIBLE);
            holder.yearPrice.setVisibility(View.VISIBLE);
            holder.remain.setVisibility(View.GONE);
            holder.price.setVisibility(View.GONE);
            holder.explainButton.setVisibility(View.GONE);

            holder.name.setTextColor(context.getResources().getColor(R.color.white));
            holder.explainButton.setTextColor(context.getResources().getColor(R.color.white));
            holder.price.setTextColor(context.getResources().getColor(R.color.white));

            holder.yearPrice.setText("价值：" + cardList.get(position).getPrice());
            holder.name.setText(cardList.get(position).getSite_name());
            holder.explainButton.setText("卡说明");
            holder.time.setText("有效期至" + cardList.get(position).getValid_endtime());

            // Card type "0" shows the card name beside its year artwork, and type "1" shows the
            // remaining use count.
            if ("0".equals(cardList.get(position).getType())) {
                FrescoImageUtils.displayResourceProgressiveImage(holder.logo, R.drawable.year_card);
                holder.yearRemain.setText(cardList.get(position).getName());
            } else if ("1".equals(cardList.get(position).getType())) {
                FrescoImageUtils.displayResourceProgressiveImage(holder.logo, R.drawable.times_card);
                holder.yearRemain.setText("剩余" + cardList.get(position).getRemain_use_count() + "次");
            }


            //卡过期或剩余次数为0后置灰
            int remainUseCount = cardList.get(position).getRemain_use_count();
            // This check runs after the artwork above so it can overwrite it. A year card greys
            // only when is_valid is not 1, while every other type also greys at a remaining count
            // of zero or less, e.g. a valid times card with 0 uses left.
            if ("0".equals(cardList.get(position).getType())) {
                if (cardList.get(position).getIs_valid() != 1)
                    FrescoImageUtils.displayResourceProgressiveImage(holder.logo, R.mipmap.graycard_bg);

            } else {

                if (cardList.get(position).getIs_valid() != 1 || remainUseCount <= 0) {
                    FrescoImageUtils.displayResourceProgressiveImage(holder.logo, R.mipmap.graycard_bg);
                }
            }
        }

        // Applied on every bind, so the question-mark icon sits at the start of the button
        // whatever type the row has.
        holder.explainButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_question, 0, 0, 0);

    }


    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_pager_item, parent,
                false);
        SimpleDraweeView logo = (SimpleDraweeView) view.findViewById(R.id.shop_logo);
        // Added once per created holder, not per bind. The listener removes itself after the first
        // layout, so a reused row keeps the logo height from its first measurement.
        logo.getViewTreeObserver().addOnGlobalLayoutListener(new ItemImageLayoutListener(this, logo));
        CardViewHolder viewHolder = new CardViewHolder(view);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Both operands are evaluated; when the list for the current type is null the count is 0
        // rather than an exception.
        boolean isBl = (type != 2) & (balanceList != null);
        boolean isCard = (type == 2) & (cardList != null);

        if (isBl)
            return balanceList.size();
        else if (isCard)
            return cardList.size();
        else
            return 0;

    }


    /**
     * Looks up every child view once at creation, so binding does not repeat the findViewById
     * calls.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public SimpleDraweeView logo;
        public RelativeLayout itemLayout;
        public TextView remain;
        public TextView tip;
        public TextView price;
        public TextView explainButton;
        public TextView yearRemain;
        public TextView time;
        public TextView yearPrice;

        public CardViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_name);
            logo = (SimpleDraweeView) view.findViewById(R.id.shop_logo);
            itemLayout = (RelativeLayout) view.findViewById(R.id.rl_item);
            remain = (TextView) view.findViewById(R.id.tv_remain);
            tip = (TextView) view.findViewById(R.id.tv_tip);
            price = (TextView) view.findViewById(R.id.tv_price);
            // explainButton resolves to the same tv_tip view as tip, so both fields refer to one
            // TextView.
            explainButton = (TextView) view.findViewById(R.id.tv_tip);
            yearRemain = (TextView) view.findViewById(R.id.tv_year_emain);
            time = (TextView) view.findViewById(R.id.tv_time);
            yearPrice = (TextView) view.findViewById(R.id.tv_year_price);
        }
    }
}
