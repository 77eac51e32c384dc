/*
 * Binds CategoryBean names into category_item rows. During a full bind, at most one row (the one
 * whose position equals selectedPosition) shows the iv_select icon.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CategoryBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CategoryAdapter extends SuperBaseAdapter<CategoryBean> {

    /**
     * -1 matches no position, so no row is marked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public CategoryAdapter(Context context, List<CategoryBean> datas) {
        super(context, datas);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every row, so the old selection's icon is hidden and the new one is shown.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryBean item, int position) {

        if (position == selectedPosition) {
            holder.setText(R.id.tv_name, item.getName()).setVisible(R.id.iv_select, true);

        } else {
            holder.setText(R.id.tv_name, item.getName()).setVisible(R.id.iv_select, false);
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, CategoryBean item) {
        return R.layout.category_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, CategoryBean content, int position) {
        // convertPartial shows the select icon on every row, whatever selectedPosition is.
        holder.setText(R.id.tv_name, content.getName()).setVisible(R.id.iv_select, true);

    }

}
