/*
 * Binds SaleCategoryGoods entries into categoryitem_goods rows, highlighting one selected row and
 * showing a per-category count badge. setSelectedPosition stores the index and rebinds all rows,
 * so only the matching row is highlighted.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.SaleCategoryGoods;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class GoodsCategoryAdapter extends SuperBaseAdapter<SaleCategoryGoods> {
    private List<SaleCategoryGoods> goodsList;
    /**
     * -1 matches no position, so no row is highlighted until a selection is set.
     */
    private int selectedPosition = -1;
    private final Context context;

    public GoodsCategoryAdapter(Context context, List<SaleCategoryGoods> goodsList) {
        super(context, goodsList);
        this.goodsList = goodsList;
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemViewLayoutId(int position, SaleCategoryGoods item) {
        return R.layout.categoryitem_goods;
    }

    @Override
    protected void convert(BaseViewHolder holder, SaleCategoryGoods content, int position) {
        holder.setText(R.id.name, content.getCategory_name());
        // The selected row shows the sign marker on a white background, and every other row hides
        // it on a light grey one. Both branches set the background, so a recycled row never keeps
        // a stale highlight.
        if (selectedPosition == position) {
            holder.setVisible(R.id.sign, true);
            holder.convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.setVisible(R.id.sign, false);
            holder.convertView.setBackgroundColor(context.getResources().getColor(R.color.color_f1f1f1));
        }

        // The badge appears only for a positive count: a count of 3 shows "3", and 0 or a negative
        // count hides it.
        if (content.getCount() > 0) {
            holder.setVisible(R.id.tv_num, true);
            holder.setText(R.id.tv_num, content.getCount() + "");
        } else {
            holder.setVisible(R.id.tv_num, false);
        }
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, SaleCategoryGoods content, int position) {

    }
}
