/*
 * Recycler adapter for purchasable combos with single selection. convert binds each row's title, a
 * discount tip, a checked or unchecked icon and a card style, and attaches a
 * SelectPositionListener that carries the row position. selectedIndex, changed through
 * setSelectedIndex, decides which row shows as chosen and what getSelectedItem returns.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ComboBean;

import java.text.DecimalFormat;
import java.util.List;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

public class ComboAdapter extends SuperBaseAdapter<ComboBean> {
    private Context context;
    /**
     * -1 means nothing is selected; getSelectedItem then returns null.
     */
    int selectedIndex = -1;

    public ComboAdapter(Context ctx, List<ComboBean> topics) {
        super(ctx, topics);
        this.context = ctx;

    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public ComboBean getSelectedItem() {
        if (mData == null) {
            return null;
        }
        if (selectedIndex < 0) {
            return null;
        }
        return mData.get(selectedIndex);
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, ComboBean data, int position) {
        viewHolder.setText(R.id.tv_pay_title, data.getBuyStr());
        // Discounts are fractions strictly between 0 and 1, shown times ten with up to two
        // decimals: 0.85 becomes "8.5" and 0.8 becomes "8". A value of 0, 1 or more leaves the tip
        // empty.
        if (data.getDiscount() > 0 && data.getDiscount() < 1) {
            float discount = data.getDiscount() * 10.0f;
            DecimalFormat df = new DecimalFormat("#.##");
            viewHolder.setText(R.id.tv_discount, context.getString(R.string.dicount_tip, df.format(discount)));
        } else {
            viewHolder.setText(R.id.tv_discount, "");
        }

        if (position == selectedIndex) {
            viewHolder.setImageResource(R.id.iv_select, R.mipmap.chooseh);
        } else {
            viewHolder.setImageResource(R.id.iv_select, R.mipmap.choose);
        }
        // A new listener is created on every bind, keyed by this row's position.
        viewHolder.setOnClickListener(R.id.ll_item, new SelectPositionListener(this,position));
        // is_common 0 picks the green site-card style naming the site; any other value picks the
        // orange card style with a fixed tip.
        if(data.getIs_common()==0){
            viewHolder.setBackgroundRes(R.id.v1,R.drawable.bg_green_left).setBackgroundRes(R.id.v2,R.drawable.bg_green_btn)
                    .setText(R.id.v2,context.getString(R.string.sitecard))
                    .setText(R.id.tv_site,"适用于"+data.getSite_name());
        }else{
            viewHolder.setBackgroundRes(R.id.v1,R.drawable.bg_orange_left).setBackgroundRes(R.id.v2,R.drawable.bg_orange_btn)
                    .setText(R.id.v2,context.getString(R.string.dscard))
                    .setText(R.id.tv_site,context.getString(R.string.dscard_tips));
        }


    }

    @Override
    protected void convertPartial(BaseViewHolder viewHolder, ComboBean data, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, ComboBean data) {
        return R.layout.combo_item_new;
    }


}
