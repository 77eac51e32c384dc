/*
 * Renders a grid of lockers from LockerStatusBean items and keeps a per-item choose flag that the
 * user toggles. toggleChoose flips the flag on the bean itself and asks the list to redraw that
 * one row. getChosenItems later collects every bean whose flag is set. The beans in mData are the
 * shared state: the row look and the chosen list are both derived from their status and choose
 * fields.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.LockerStatusBean;

import java.util.ArrayList;
import java.util.List;

public class LockerAdapter extends com.superrecycleview.superlibrary.adapter.SuperBaseAdapter<LockerStatusBean> {

    /**
     * Kept for the string and color lookups made while binding rows.
     */
    private Context context;

    public LockerAdapter(Context context, List<LockerStatusBean> d) {
        super(context, d);
        this.context = context;
    }

    /**
     * 切换该条目是否被选中
     */
    public void toggleChoose(int pos) {
        // The flag lives on the bean, so it survives scrolling and rebinding. A pos outside mData
        // throws IndexOutOfBoundsException from List.get.
        if (mData.get(pos).isChoose()) {
            mData.get(pos).setChoose(false);
        } else {
            mData.get(pos).setChoose(true);
        }
        // The row notified is one past the data index, e.g. toggling item 0 refreshes adapter row
        // 1. The non-null payload marks this as a partial change rather than a full rebind.
        notifyItemChanged(pos + 1, Integer.valueOf(1));
    }


    /**
     * 获取所有被选中的条目
     */
    public List<LockerStatusBean> getChosenItems() {
        // Builds a new list on each call, in mData order, holding the same bean objects; it is
        // empty when nothing is chosen.
        List<LockerStatusBean> chosenItems = new ArrayList<>();
        for (LockerStatusBean bean : mData) {
            if (bean.isChoose()) {
                chosenItems.add(bean);
            }
        }
        return chosenItems;
    }


    @Override
    protected void convert(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, LockerStatusBean item, int position) {

        // Status 1 and status 2 get the same disabled look with the cannot_book text. Status 0
        // shows the locker's loc_name, white on green when chosen and gray otherwise. Any other
        // status sets nothing, so the row keeps whatever the holder last showed.
        if (item.getStatus() == 1) {//1是被预定，0是可以预定
            holder.setText(R.id.tv_site, context.getString(R.string.cannot_book))
                    .setTextColor(R.id.tv_site, context.getResources().getColor(R.color.color_888888))
                    .setBackgroundRes(R.id.tv_site, R.drawable.gray_dosh_shape);

        } else if (item.getStatus() == 0) {
            if (item.isChoose()) {
                holder.setText(R.id.tv_site, item.getLoc_name())
                        .setTextColor(R.id.tv_site, context.getResources().getColor(R.color.white))
                        .setBackgroundRes(R.id.tv_site, R.drawable.green_normal);
            } else {
                holder.setText(R.id.tv_site, item.getLoc_name())
                        .setTextColor(R.id.tv_site, context.getResources().getColor(R.color.color_666666))
                        .setBackgroundRes(R.id.tv_site, R.drawable.gray_shape);
            }
        } else if (item.getStatus() == 2) {
            holder.setText(R.id.tv_site, context.getString(R.string.cannot_book))
                    .setTextColor(R.id.tv_site, context.getResources().getColor(R.color.color_888888))
                    .setBackgroundRes(R.id.tv_site, R.drawable.gray_dosh_shape);
        }


    }

    /**
     * Repeats convert's rendering exactly, so a row redrawn after toggleChoose looks the same
     * whichever bind path runs.
     */
    @Override
    protected void convertPartial(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, LockerStatusBean item, int position) {
        if (item.getStatus() == 1) {//1是被预定，0是可以预定
            holder.setText(R.id.tv_site, context.getString(R.string.cannot_book))
                    .setTextColor(R.id.tv_site, context.getResources().getColor(R.color.color_888888))
                    .setBackgroundRes(R.id.tv_site, R.drawable.gray_dosh_shape);

        } else if (item.getStatus() == 0) {
            if (item.isChoose()) {
                holder.setText(R.id.tv_site, item.getLoc_name())
                        .setTextColor(R.id.tv_site, context.getResources().getColor(R.color.white))
                        .setBackgroundRes(R.id.tv_site, R.drawable.green_normal);
            } else {
                holder.setText(R.id.tv_site, item.getLoc_name())
                        .setTextColor(R.id.tv_site, context.getResources().getColor(R.color.color_666666))
                        .setBackgroundRes(R.id.tv_site, R.drawable.gray_shape);
            }
        } else if (item.getStatus() == 2) {
            holder.setText(R.id.tv_site, context.getString(R.string.cannot_book))
                    .setTextColor(R.id.tv_site, context.getResources().getColor(R.color.color_888888))
                    .setBackgroundRes(R.id.tv_site, R.drawable.gray_dosh_shape);
        }
    }

    /**
     * Every row uses one layout, whatever its status.
     */
    @Override
    protected int getItemViewLayoutId(int viewType, LockerStatusBean item) {
        return R.layout.locker_item;
    }
}
