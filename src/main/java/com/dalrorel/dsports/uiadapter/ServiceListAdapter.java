/*
 * Shows a list of plain strings, one per dialog_service_item row, with each string written into
 * that row's tv_clean text view. No click handling or partial update is done.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;

import java.util.List;

public class ServiceListAdapter extends com.superrecycleview.superlibrary.adapter.SuperBaseAdapter<String> {

    private Context context;

    public ServiceListAdapter(Context context, List<String> data) {
        super(context, data);
        this.context = context;

    }

    @Override
    protected void convert(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, String item, int position) {

        holder.setText(R.id.tv_clean, item);
    }

    @Override
    protected void convertPartial(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, String data, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        // Every row uses the same layout, whatever the position or string.
        return R.layout.dialog_service_item;
    }

}
