/*
 * Lists extension packages as day-count checkboxes and checks the one whose position equals
 * selectedDay.
 */
package com.dalrorel.dsports.user.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CardlistBean;

import java.util.List;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

public class PackageDayAdapter extends SuperBaseAdapter<CardlistBean.PackagesBean> {
    /**
     * Holds a list position, not a day count. It starts at 0, so the first package shows checked
     * before any selection.
     */
    private int selectedDay;

    public PackageDayAdapter(Context context, List<CardlistBean.PackagesBean> list) {
        super(context, list);
    }

    /**
     * Only stores the value, so the caller must refresh the adapter before checkbox states change;
     * e.g. setSelectedDay(2) followed by a refresh checks the third row.
     */
    public void setSelectedDay(int day) {
        selectedDay = day;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, CardlistBean.PackagesBean item, int position) {

    }

    @Override
    protected void convert(BaseViewHolder holder, CardlistBean.PackagesBean item, int position) {
        holder.setText(R.id.cb_day, item.getDays() + "天");
        ((CheckBox) holder.getView(R.id.cb_day)).setChecked(selectedDay == position);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, CardlistBean.PackagesBean data) {
        return R.layout.item_delayed_day;
    }
}
