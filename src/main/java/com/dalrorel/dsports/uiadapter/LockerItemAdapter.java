/*
 * Binds plain strings into locker_item cells and highlights one selected cell. Callers choose a
 * cell with setSelectedPosition, which rebinds every row, and read the choice back with
 * getSelectedPosition. convert and convertPartial draw the same two looks, so a full bind and a
 * partial bind give the same result.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class LockerItemAdapter extends SuperBaseAdapter<String> {

    private Context context;
    /**
     * -1 means no cell is selected, and getSelectedPosition returns it until a cell is chosen.
     */
    private int selectedPosition = -1;

    public LockerItemAdapter(Context context, List<String> datas) {
        super(context, datas);
        this.context = context;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, String content, int position) {
        // The selected cell gets white text on green_normal, and every other cell gets
        // color_666666 text on gray_shape. Both branches set text colour and background, so a
        // recycled cell never keeps the other look.
        if (selectedPosition == position) {
            holder.setText(R.id.tv_site, content).setTextColor(R.id.tv_site,
                    context.getResources().getColor(R.color.white)).setBackgroundRes(R.id.tv_site,
                    R.drawable.green_normal);
        } else {
            holder.setText(R.id.tv_site, content).setTextColor(R.id.tv_site, context.getResources().getColor(R.color.color_666666)).setBackgroundRes(R.id.tv_site, R.drawable.gray_shape);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.locker_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, String content, int position) {
        // Kept identical to convert. Changing one look without the other would make a partial
        // rebind draw differently from a full one.
        if (selectedPosition == position) {
            holder.setText(R.id.tv_site, content).setTextColor(R.id.tv_site,
                    context.getResources().getColor(R.color.white)).setBackgroundRes(R.id.tv_site,
                    R.drawable.green_normal);
        } else {
            holder.setText(R.id.tv_site, content).setTextColor(R.id.tv_site, context.getResources().getColor(R.color.color_666666)).setBackgroundRes(R.id.tv_site, R.drawable.gray_shape);
        }
    }
}
