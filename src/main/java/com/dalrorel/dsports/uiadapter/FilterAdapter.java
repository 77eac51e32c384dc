/*
 * Shows FilterBean entries as fil_list_item rows, each with a name and a 40 by 40 icon, and keeps
 * the rows in the inherited mData list. Callers grow the list with appendItems or swap it with
 * replaceItems. Both methods notify that the whole data set changed, so every row rebinds.
 */
package com.dalrorel.dsports.uiadapter;

import android.app.Activity;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.FilterBean;
import com.dalrorel.dsports.util.AppUtils;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends SuperBaseAdapter<FilterBean> {
    private Activity activity;

    public FilterAdapter(Activity context, List<FilterBean> list) {
        super(context, list);
        this.activity = context;

    }

    public void appendItems(List<FilterBean> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void replaceItems(List<FilterBean> items) {
        // A null argument is treated as an empty list, so the shown rows are cleared.
        if (items == null) {
            items = new ArrayList<>();
        }
        if (!items.equals(mData)) {
            mData.clear();
            mData.addAll(items);
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterBean entity, int position) {
        holder.setText(R.id.tv_name, entity.getName());
        holder.setImageUrl(R.id.rcy_ico, AppUtils.ossFixedImageUrl(entity.getFirst_page_icon(), 40, 40));
    }

    @Override
    protected int getItemViewLayoutId(int position, FilterBean entity) {
        return R.layout.fil_list_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, FilterBean entity, int position) {

    }
}
