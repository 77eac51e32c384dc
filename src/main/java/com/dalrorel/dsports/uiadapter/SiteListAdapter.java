/*
 * Single-choice list of site positions. Each row shows the position name: white text on
 * green_normal when its index equals selectedPosition, otherwise color_666666 text on gray_shape.
 * Callers move the highlight through setSelectedPosition, which redraws every row, and read it
 * back with getSelectedPosition. convert and convertPartial apply the same styling, so full and
 * partial refreshes agree.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ChangeSiteList;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SiteListAdapter extends SuperBaseAdapter<ChangeSiteList> {
    /**
     * -1 matches no row index, so no row is highlighted at the start.
     */
    private int selectedPosition = -1;
    private Context context;


    public SiteListAdapter(Context activity, List<ChangeSiteList> items) {
        super(activity, items);
        this.context = activity;
    }

    /**
     * The index is stored without a range check, and notifyDataSetChanged() runs afterwards so the highlight can
     * move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Returns -1 until a selection is set.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected int getItemViewLayoutId(int type, ChangeSiteList item) {
        return R.layout.locker_item;
    }

    @Override
    protected void convertPartial(final BaseViewHolder holder, final ChangeSiteList item, int position) {
        // Text, color and background are set in both branches, so a reused row never keeps the
        // highlight of its previous position.
        if (selectedPosition == position) {
            holder.setText(R.id.tv_site, item.getPosi_name())
                    .setTextColor(R.id.tv_site, context.getResources().getColor(R.color.white))
                    .setBackgroundRes(R.id.tv_site, R.drawable.green_normal);
        } else {
            holder.setText(R.id.tv_site, item.getPosi_name())
                    .setTextColor(R.id.tv_site, context.getResources().getColor(R.color.color_666666))
                    .setBackgroundRes(R.id.tv_site, R.drawable.gray_shape);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ChangeSiteList data, int position) {
        if (selectedPosition == position) {
            holder.setText(R.id.tv_site, data.getPosi_name())
                    .setTextColor(R.id.tv_site, context.getResources().getColor(R.color.white))
                    .setBackgroundRes(R.id.tv_site, R.drawable.green_normal);
        } else {
            holder.setText(R.id.tv_site, data.getPosi_name())
                    .setTextColor(R.id.tv_site, context.getResources().getColor(R.color.color_666666))
                    .setBackgroundRes(R.id.tv_site, R.drawable.gray_shape);
        }
    }
}
