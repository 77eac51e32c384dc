/*
 * Binds a list of CbItem entries into home_category_item rows of a SuperBaseAdapter list. Each row
 * shows the site name and a local image resource id, and a click on its ll_parent layout goes to a
 * CbItemClickListener built for that row's item.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CbItem;

import java.util.List;

public class HomeCategoryAdapter extends com.superrecycleview.superlibrary.adapter.SuperBaseAdapter<CbItem> {

    private final Context context;
    private List<CbItem> items;

    public HomeCategoryAdapter(Context context, List<CbItem> data) {
        super(context, data);
        this.items = data;
        this.context = context;
    }


    @Override
    protected void convert(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, CbItem item, int position) {

        holder.setText(R.id.tv_name, item.getSite_name())
                .setImageResource(R.id.iv_logo, item.getResId())
                .setOnClickListener(R.id.ll_parent,new CbItemClickListener(this, item));
    }

    /**
     * No partial rebinding is done; all row content is set in convert.
     */
    @Override
    protected void convertPartial(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, CbItem data, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, CbItem item) {
        return R.layout.home_category_item;
    }


}
