/*
 * SuperBaseAdapter for the venue service tiles. Every item uses the home_category_item layout, and
 * convert fills in the name and icon and sends taps on the row's ll_parent view to the item-child
 * listener set through setItemClickListener.
 */
package com.dalrorel.dsports.view;

import android.content.Context;

import com.dalrorel.dsports.bean.VenueResoureBean;
import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * The venue page's service tiles: icon and name; a tap reaches the listener with the position.
 */
public class VenueResourceAdapter extends SuperBaseAdapter<VenueResoureBean> {

    public VenueResourceAdapter(Context context, List<VenueResoureBean> data) {
        super(context, data);
    }

    /**
     * A thin wrapper over the base adapter's item-child listener; taps reach it because convert
     * attaches an OnItemChildClickListener to ll_parent.
     */
    public void setItemClickListener(OnRecyclerViewItemChildClickListener listener) {
        setOnItemChildClickListener(listener);
    }

    @Override
    protected void convert(BaseViewHolder holder, VenueResoureBean item, int position) {
        // getResId is used as a drawable resource id, so each item carries a local icon resource
        // rather than an image url.
        holder.setText(R.id.tv_name, item.getName())
                .setImageResource(R.id.iv_logo, item.getResId())
                .setOnClickListener(R.id.ll_parent, new OnItemChildClickListener());
    }

    /**
     * Left empty, so a call to it changes nothing on the row.
     */
    @Override
    protected void convertPartial(BaseViewHolder holder, VenueResoureBean item, int position) {
    }

    @Override
    protected int getItemViewLayoutId(int position, VenueResoureBean item) {
        return R.layout.home_category_item;
    }
}
