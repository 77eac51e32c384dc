/*
 * Shows the user's balance cards. The card with vid "0" covers all venues; every other card
 * belongs to one site and shows that site's logo. Each card's add button opens the combo chooser
 * through ComboClickListener, which uses this adapter's context.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.text.TextUtils;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.UserCardsBean;
import com.dalrorel.dsports.util.AppUtils;

import java.util.List;

public class UserCardsAdapter extends com.superrecycleview.superlibrary.adapter.SuperBaseAdapter<UserCardsBean> {

    /**
     * Package-private so ComboClickListener can start activities from it; it is cast to Activity
     * there.
     */
    Context context;

    public UserCardsAdapter(Context context, List<UserCardsBean> d) {
        super(context, d);
        this.context = context;

    }

    @Override
    protected void convert(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, UserCardsBean item, int position) {

        // vid "0" gets the all-venues label, the app icon, an orange badge and the dscard text.
        // getVid must not be null here, or equals throws NullPointerException.
        if (item.getVid().equals("0")) {
            holder.setText(R.id.tv_name, "所有场馆")
                    .setImageResource(R.id.site_logo, R.mipmap.ic_launcher)
                    .setBackgroundRes(R.id.v2, R.drawable.bg_orange_btn)
                    .setText(R.id.v2, context.getString(R.string.dscard));
        } else {
            // Other vids show the site name, a 180x180 logo and a green badge with the sitecard
            // text.
            holder.setText(R.id.tv_name, item.getName()).setImageUrl(R.id.site_logo, AppUtils.ossFixedImageUrl(item.getSitelog(), 180, 180))
                    .setBackgroundRes(R.id.v2, R.drawable.bg_green_btn).setText(R.id.v2, context.getString(R.string.sitecard));
        }
        // The add button gets a new listener bound to this card on each bind.
        holder.setText(R.id.balance, item.getBalanceStr())
                .setOnClickListener(R.id.btn_add, new ComboClickListener(UserCardsAdapter.this, item));


        // An empty recharge time clears the text, so a recycled row does not show another card's
        // time.
        if (!TextUtils.isEmpty(item.getLast_recharge_time())) {
            holder.setText(R.id.tv_time, context.getString(R.string.validate_time, item.getLast_recharge_time()));
        } else {
            holder.setText(R.id.tv_time, "");
        }
    }

    /**
     * Left empty, so partial updates change nothing.
     */
    @Override
    protected void convertPartial(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, UserCardsBean item, int position) {


    }

    @Override
    protected int getItemViewLayoutId(int viewType, UserCardsBean item) {
        return R.layout.site_balance_layout;
    }
}
