/*
 * Single-choice list of combo packages. convert shows each package's title, an optional discount
 * label, a checked or unchecked icon and a colored band. The selection is one index, set by
 * ComboItemClickListener on a row click or by setSelectedPosition. Each change refreshes all rows
 * so only the chosen one shows the checked icon, and getSelectedItem maps the index back to a
 * ComboBean.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ComboBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 套餐
 *
 */

public class SiteChooseComboAdapter extends SuperBaseAdapter<ComboBean> {

    /**
     * Package-private so ComboItemClickListener can write it; -1 means nothing is selected.
     */
    int selectedPosition = -1;


    public SiteChooseComboAdapter(Context activity, List<ComboBean> items) {
        super(activity, items);
        this.context = activity;
    }

    private Context context;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemViewLayoutId(int type, ComboBean item) {
        return R.layout.combo_item_new_2;
    }

    @Override
    protected void convertPartial(final BaseViewHolder holder, final ComboBean item, int position) {
    }

    @Override
    protected void convert(BaseViewHolder holder, ComboBean data, int position) {
        holder.setText(R.id.tv_pay_title, data.getBuyStr());
        // Only a discount strictly between 0 and 1 is shown, multiplied by 10 and formatted with
        // #.##: 0.85 becomes "8.5" and 0.8 becomes "8". A discount of 0, 1 or more leaves the
        // label empty.
        if (data.getDiscount() > 0 && data.getDiscount() < 1) {
            float a = data.getDiscount() * 10;
            DecimalFormat df = new DecimalFormat("#.##");
            holder.setText(R.id.tv_discount, context.getString(R.string.dicount_tip, df.format(a)));
        } else {
            holder.setText(R.id.tv_discount, "");
        }

        if (position == selectedPosition) {
            holder.setImageResource(R.id.iv_select, R.mipmap.chooseh);
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.choose);
        }

        // Each bind creates a new listener holding this row's current position, so a click selects
        // the index the row is bound to now.
        holder.setOnClickListener(R.id.ll_item, new ComboItemClickListener(this, position));
        holder.setVisible(R.id.v2, false);

        // is_common 0 gets the green left band, any other value the orange one.
        if (data.getIs_common() == 0) {
            holder.setBackgroundRes(R.id.v1, R.drawable.bg_green_left);
        } else {
            holder.setBackgroundRes(R.id.v1, R.drawable.bg_orange_left);
        }
    }

    public ComboBean getSelectedItem() {
        if (mData == null) {
            return null;
        }
        // Returns null when the list is null or no row is selected.
        if (selectedPosition < 0) {
            return null;
        }
        return mData.get(selectedPosition);
    }
}
