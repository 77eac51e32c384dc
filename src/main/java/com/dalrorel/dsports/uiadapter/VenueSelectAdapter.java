/*
 * Binds VenueSimpleItem records into ven_server_item rows showing the name and a 150x150 logo.
 * Each row opens the venue's detail screen through VenueItemClickListener. That listener also
 * reads the optional clickListener, so a host can react after the launch.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.view.View;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.VenueSimpleItem;
import com.dalrorel.dsports.util.AppUtils;

import java.util.List;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

/**
 * des:场馆选择
 */

public class VenueSelectAdapter extends SuperBaseAdapter<VenueSimpleItem> {

    private List<VenueSimpleItem> items;
    final Context context;
    /**
     * A value of -100 means no override, so the row keeps its layout height. Any other value, set
     * through setItemHeight, is written into ll_parent's layout params on each bind.
     */
    private int itemHeight = -100;

    public void setItemHeight(int height) {
        this.itemHeight = height;
    }

    /**
     * This may stay null; the row listener checks for null before calling it.
     */
    View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public VenueSelectAdapter(Context context, List<VenueSimpleItem> datas) {
        super(context, datas);
        this.items = datas;
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int layoutId, VenueSimpleItem item) {
        return R.layout.ven_server_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, VenueSimpleItem item, int position) {
        holder.setText(R.id.tv_name, item.getSite_name())
                .setImageUrl(R.id.iv_logo, AppUtils.ossFixedImageUrl(item.getContentpic(), 150, 150))
                .setOnClickListener(R.id.ll_parent, new VenueItemClickListener(this, item));
        if (itemHeight != -100) {
            holder.getView(R.id.ll_parent).getLayoutParams().height = itemHeight;
        }
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, VenueSimpleItem item, int position) {

    }
}
