/*
 * Lists payment options for a ListView, tracks which one is selected, and judges each stored-value
 * card against the order total. Callers set the member id and the total first, because getView
 * compares each balance card's owner with myMemid and its balance with totalPrice. getView resets
 * every optional view, then switches on payway: 1 and 2 are plain payment methods, -1 is an offer
 * to buy a card, and any other value is a balance card. A balance card too small for the total
 * cannot be selected. If it was the selected row, the selection becomes -1, which getCurrentItem
 * reports as null.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.BalanceBean;
import com.dalrorel.dsports.util.AppUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 支付adapter
 */
public class PayTypeAdaper extends BaseAdapter {

    private Context context;

    private List<BalanceBean> items;

    /**
     * Position of the chosen row; -1 means none, and getView itself can set it to -1 while
     * drawing.
     */
    private int selected = 0;

    /**
     * Attached to every row's buy button, whose tag holds the row position, so one listener serves
     * all rows.
     */
    private View.OnClickListener childClickListener;

    private String myMemid;

    /**
     * Order total compared with each balance card; the default of 0 lets any non-negative balance
     * pass.
     */
    private float totalPrice;

    public PayTypeAdaper(Context context, List<BalanceBean> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BalanceBean getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns null when nothing is selected or when the index no longer fits a list replaced
     * through refresh.
     */
    public BalanceBean getCurrentItem(){
        if(selected >= 0 && items != null && selected < items.size()){

            return items.get(selected);

        }

        return null;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PayTypeViewHolder holder;

        final BalanceBean item = items.get(position);
        // Inflates once per new row and keeps the looked-up views in the tag, so reused rows skip
        // the lookups.
        if (convertView == null) {

            holder = new PayTypeViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pay_item, null);

            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.selectIcon = (ImageView) convertView.findViewById(R.id.iv_select);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_pay_title);
            holder.infoView = (TextView) convertView.findViewById(R.id.tv_pay_info);
            holder.balanceView = (TextView) convertView.findViewById(R.id.tv_balance);
            holder.siteView = (TextView) convertView.findViewById(R.id.tv_site);
            holder.validateView = (TextView) convertView.findViewById(R.id.tv_validate);
            holder.balanceLayout = (LinearLayout) convertView.findViewById(R.id.ll_balance);
            holder.buyView = (TextView) convertView.findViewById(R.id.tv_buy);
            holder.giveView = (TextView) convertView.findViewById(R.id.tv_give);
            holder.tipsView = (TextView) convertView.findViewById(R.id.tv_pay_tips);

            convertView.setTag(holder);
        } else {
            holder = (PayTypeViewHolder) convertView.getTag();
        }

        DecimalFormat format = new DecimalFormat("#.##");
        // Recycled rows keep the previous row's visibility and text, so every optional view is
        // reset here before the branches below turn on what this payway needs.
        holder.balanceLayout.setVisibility(View.GONE);
        holder.siteView.setVisibility(View.GONE);
        holder.validateView.setVisibility(View.GONE);
        holder.selectIcon.setVisibility(View.VISIBLE);
        holder.buyView.setVisibility(View.GONE);
        holder.buyView.setTag(position);
        holder.giveView.setVisibility(View.GONE);
        holder.tipsView.setVisibility(View.GONE);
        holder.infoView.setText("");
        if (item.getPayway() == 1 || item.getPayway() == 2) {
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.GONE);
        }

        // The two icons mark the selected row against the others; balance rows may hide this icon
        // again further down.
        if (position == selected) {
            holder.selectIcon.setImageResource(R.mipmap.chooseh);
        } else {
            holder.selectIcon.setImageResource(R.mipmap.choose);
        }

        if (item.getPayway() == 1) {
            holder.icon.setImageResource(R.mipmap.alipay);
            holder.titleView.setText(R.string.alipay);

        } else if (item.getPayway() == 2) {
            holder.icon.setImageResource(R.mipmap.wechat);
            holder.titleView.setText(R.string.wechat);

        }else {

            if(item.getPayway() == -1){

                holder.balanceLayout.setVisibility(View.VISIBLE);
                holder.selectIcon.setVisibility(View.GONE);
                holder.buyView.setVisibility(View.VISIBLE);
                holder.buyView.setText("买卡");
                String discountTip = "";
                // A discount is shown multiplied by ten, so 0.85 formats as 8.5; a zero discount
                // adds no tip.
                if(item.getDiscount() != 0){
                    discountTip = context.getString(R.string.dicount_pay_tip, format.format(item.getDiscount()*10));
                }
                // Site id "0" marks a card usable at every site; any other id, including an empty
                // one, is titled as a single-site card with the site name.
                if(!TextUtils.isEmpty(item.getSite_id()) && item.getSite_id().equals("0")){
                    holder.titleView.setText(context.getString(R.string.dscard));
                    holder.infoView.setText("示例APP通用" + discountTip);
                }else{
                    holder.titleView.setText("单馆卡");
                    holder.infoView.setText(item.getSite_name() + discountTip);
                }

            }else {
                holder.balanceLayout.setVisibility(View.VISIBLE);
                holder.siteView.setVisibility(View.VISIBLE);
                // myMemid must be set before this branch is reached, or equals is called on null.
                boolean isMySelf = myMemid.equals(item.getMemid());
                float balance = 0;
                // An unparsable balance stays 0, so with a positive total the card is treated as
                // insufficient.
                try {
                    balance = Float.valueOf(item.getBalance());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Cards owned by another member show the give marker.
                if (!isMySelf) {
                    holder.giveView.setVisibility(View.VISIBLE);
                }

                if (item.getPayway() == 10) {//备用金不检查余额
                } else {
                    // Example: a balance of 50 against a total of 80 hides the selector and shows
                    // the tips and the button. The button reads one text for the member's own card
                    // and another for someone else's. The selection is cleared if this row held
                    // it.
                    if (balance < totalPrice) {
                        holder.selectIcon.setVisibility(View.GONE);
                        holder.tipsView.setVisibility(View.VISIBLE);
                        holder.buyView.setVisibility(View.VISIBLE);
                        holder.buyView.setText(isMySelf ? "充值" : "买卡");
                        if (selected == position) {
                            selected = -1;
                        }
                    }
                }
                String title = "";
                // A non-empty granter name is placed before the granter's mobile, separated by a
                // space.
                if (!TextUtils.isEmpty(item.getGranter())) {
                    title += item.getGranter() + " ";
                }
                // Payway 10 is titled with a fixed text, 11 uses the general-card title plus its
                // tip line, and any other balance payway shows the site name and expiry date.
                if (item.getPayway() == 10) {
                    holder.titleView.setText("备用金");
                    holder.infoView.setText(title + item.getGanter_mobile());
                    holder.balanceView.setText("余额:" + format.format(AppUtils.toFloatSafe(item.getBalance())) + "元");
                } else if (item.getPayway() == 11) {
                    holder.titleView.setText(context.getString(R.string.dscard));
                    holder.infoView.setText(title + item.getGanter_mobile());
                    holder.balanceView.setText("余额:" + format.format(AppUtils.toFloatSafe(item.getBalance())) + "元");
                    holder.siteView.setText("(" + context.getString(R.string.dscard_tips) + ")");
                }else {
                    holder.titleView.setText("单馆卡");
                    holder.infoView.setText(title + item.getGanter_mobile());
                    holder.balanceView.setText("余额:" + format.format(AppUtils.toFloatSafe(item.getBalance())) + "元");
                    holder.siteView.setText(item.getSite_name());
                    holder.validateView.setVisibility(View.VISIBLE);
                    holder.validateView.setText("有效期至" + item.getValidate());
                }
            }

        }
        if (childClickListener != null) {
            holder.buyView.setOnClickListener(childClickListener);
        }

        return convertView;
    }

    public void refresh(List<BalanceBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Redraws only when the index changes, so selecting the current row again does nothing.
     */
    public void select(int index) {
        if (selected != index) {
            selected = index;
            notifyDataSetChanged();
        }
    }

    class PayTypeViewHolder {
        ImageView icon;
        TextView titleView;
        TextView infoView;
        TextView siteView;
        TextView balanceView;
        TextView buyView;
        TextView validateView;
        TextView giveView;
        TextView tipsView;
        ImageView selectIcon;
        LinearLayout balanceLayout;
    }

    public void setChildViewClickListener(View.OnClickListener listener) {
        childClickListener = listener;
    }

    public void setMyMemid(String memid) {
        myMemid = memid;
    }

    /**
     * Empty or non-numeric text sets the total to 0; the redraw then re-checks every balance card
     * against the new value.
     */
    public void setTotalPrice(String price){
        if(!TextUtils.isEmpty(price)){
            try{
                totalPrice = Float.valueOf(price);
            }catch (Exception e){
                e.printStackTrace();
                totalPrice = 0;
            }
        }else{
            totalPrice = 0;
        }
        notifyDataSetChanged();
    }
}
