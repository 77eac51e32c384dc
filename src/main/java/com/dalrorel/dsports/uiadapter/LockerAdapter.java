package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.LockerStatusBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Locker grid in which free lockers can be toggled as chosen.
 */
public class LockerAdapter extends com.superrecycleview.superlibrary.adapter.SuperBaseAdapter<LockerStatusBean> {

    private Context context;

    public LockerAdapter(Context context, List<LockerStatusBean> d) {
        super(context, d);
        this.context = context;
    }

    /**
     * 切换该条目是否被选中
     */
    public void toggleChoose(int pos) {
        // pos must be a valid index into the list; the chosen flag is flipped.
        if (d.get(pos).isChoose()) {
            d.get(pos).setChoose(false);
        } else {
            d.get(pos).setChoose(true);
        }
        a(pos + 1, Integer.valueOf(1));
    }


    /**
     * 获取所有被选中的条目
     */
    public List<LockerStatusBean> getChosenItems() {
        // Returns a new list in adapter order, empty when nothing is chosen.
        List<LockerStatusBean> chosenItems = new ArrayList<>();
        for (LockerStatusBean bean : d) {
            if (bean.isChoose()) {
                chosenItems.add(bean);
            }
        }
        return chosenItems;
    }


    @Override
    protected void a(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, LockerStatusBean item, int position) {

        // Status 1 and 2 both show the cannot-book style. Status 0 shows the name, white on green
        // when chosen and gray otherwise. Any other status leaves the row as it was.
        if (item.getStatus() == 1) {//1是被预定，0是可以预定
            holder.a(R.id.tv_site, (CharSequence) context.getString(R.string.cannot_book))
                    .e(R.id.tv_site, context.getResources().getColor(R.color.color_888888))
                    .c(R.id.tv_site, R.drawable.gray_dosh_shape);

        } else if (item.getStatus() == 0) {
            if (item.isChoose()) {
                holder.a(R.id.tv_site, (CharSequence) item.getLoc_name())
                        .e(R.id.tv_site, context.getResources().getColor(R.color.white))
                        .c(R.id.tv_site, R.drawable.green_normal);
            } else {
                holder.a(R.id.tv_site, (CharSequence) item.getLoc_name())
                        .e(R.id.tv_site, context.getResources().getColor(R.color.color_666666))
                        .c(R.id.tv_site, R.drawable.gray_shape);
            }
        } else if (item.getStatus() == 2) {
            holder.a(R.id.tv_site, (CharSequence) context.getString(R.string.cannot_book))
                    .e(R.id.tv_site, context.getResources().getColor(R.color.color_888888))
                    .c(R.id.tv_site, R.drawable.gray_dosh_shape);
        }


    }

    /**
     * Same status mapping as the other binding method; keep the two in step when changing either.
     */
    @Override
    protected void b(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, LockerStatusBean item, int position) {
        if (item.getStatus() == 1) {//1是被预定，0是可以预定
            holder.a(R.id.tv_site, (CharSequence) context.getString(R.string.cannot_book))
                    .e(R.id.tv_site, context.getResources().getColor(R.color.color_888888))
                    .c(R.id.tv_site, R.drawable.gray_dosh_shape);

        } else if (item.getStatus() == 0) {
            if (item.isChoose()) {
                holder.a(R.id.tv_site, (CharSequence) item.getLoc_name())
                        .e(R.id.tv_site, context.getResources().getColor(R.color.white))
                        .c(R.id.tv_site, R.drawable.green_normal);
            } else {
                holder.a(R.id.tv_site, (CharSequence) item.getLoc_name())
                        .e(R.id.tv_site, context.getResources().getColor(R.color.color_666666))
                        .c(R.id.tv_site, R.drawable.gray_shape);
            }
        } else if (item.getStatus() == 2) {
            holder.a(R.id.tv_site, (CharSequence) context.getString(R.string.cannot_book))
                    .e(R.id.tv_site, context.getResources().getColor(R.color.color_888888))
                    .c(R.id.tv_site, R.drawable.gray_dosh_shape);
        }
    }

    @Override
    protected int b(int viewType, LockerStatusBean item) {
        return R.layout.locker_item;
    }
}
