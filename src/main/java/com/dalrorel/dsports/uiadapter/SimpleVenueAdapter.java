/*
 * Shows venue site names in a list, one text view per row, using the dialog_service_item layout.
 * convert and convertPartial both write the same site name, so full and partial refreshes leave a
 * row in the same state.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.SimpleVenueBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SimpleVenueAdapter extends SuperBaseAdapter<SimpleVenueBean> {

    public SimpleVenueAdapter(Context activity, List<SimpleVenueBean> items) {
        super(activity, items);
    }

    @Override
    protected int getItemViewLayoutId(int type, SimpleVenueBean item) {
        return R.layout.dialog_service_item;
    }

    @Override
    protected void convertPartial(final BaseViewHolder holder, final SimpleVenueBean item, int position) {
        holder.setText(R.id.tv_clean, item.getSite_name());
    }

    @Override
    protected void convert(BaseViewHolder holder, SimpleVenueBean data, int position) {
        holder.setText(R.id.tv_clean, data.getSite_name());
    }
}
