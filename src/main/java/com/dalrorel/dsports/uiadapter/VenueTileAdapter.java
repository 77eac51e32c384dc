/*
 * Renders home venue tiles. An item flagged isMore becomes a "更多" tile with a centered arrow on an
 * orange circle, and a tap on it goes through MoreItemClickListener to moreClickListener. Every
 * other item shows its site name and a 150x150 picture, and a tap on it opens the venue details
 * through VenueDetailClickListener.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.bean.VenueSimpleItem;
import com.dalrorel.dsports.util.AppUtils;

import java.util.List;

public class VenueTileAdapter extends com.superrecycleview.superlibrary.adapter.SuperBaseAdapter<VenueSimpleItem> {

    /**
     * Read by MoreItemClickListener when a tap happens, so it can be set after the tiles are
     * bound.
     */
    View.OnClickListener moreClickListener;

    /**
     * The same list given to the superclass, kept here for VenueDetailClickListener's emptiness
     * check.
     */
    List<VenueSimpleItem> items;

    final Context context;

    public VenueTileAdapter(Context context, List<VenueSimpleItem> d) {
        super(context, d);
        this.items = d;
        this.context = context;
    }

    public void setMoreClickListener(View.OnClickListener l) {
        this.moreClickListener = l;
    }

    @Override
    protected void convert(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, VenueSimpleItem item, int position) {

        // The more tile sets its own image, scale type and background directly on the
        // SimpleDraweeView.
        if (item.isMore()) {
            SimpleDraweeView draw = (SimpleDraweeView) holder.getView(R.id.iv_logo);
            draw.setImageResource(R.drawable.ic_next);
            draw.setScaleType(ImageView.ScaleType.CENTER);
            draw.setBackground(context.getResources().getDrawable(R.drawable.orange_circle_drak));
            holder.setText(R.id.tv_name, "更多")
                    .setOnClickListener(R.id.ll_parent, new MoreItemClickListener(VenueTileAdapter.this));
        } else {
            // A normal tile loads its picture from contentpic at 150x150 and opens that venue's
            // details on tap.
            holder.setText(R.id.tv_name, item.getSite_name())
                    .setImageUrl(R.id.iv_logo, AppUtils.ossFixedImageUrl(item.getContentpic(), 150, 150))
                    .setOnClickListener(R.id.ll_parent, new VenueDetailClickListener(VenueTileAdapter.this, item));
        }


    }

    /**
     * Left empty, so partial updates change nothing.
     */
    @Override
    protected void convertPartial(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, VenueSimpleItem item, int position) {
    }

    @Override
    protected int getItemViewLayoutId(int viewType, VenueSimpleItem item) {
        return R.layout.home_category_item;
    }
}
