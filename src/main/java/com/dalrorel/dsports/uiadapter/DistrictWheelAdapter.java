/*
 * Wheel adapter that shows district names from its own copy of a DistrictItemBean list. setItems
 * refills that copy and notifies the wheel in every case.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dalrorel.dsports.bean.DistrictItemBean;
import com.dalrorel.dsports.view.wheel.adapters.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class DistrictWheelAdapter extends WheelAdapter {
    // items
    private List<DistrictItemBean> items;


    public DistrictWheelAdapter(Context context, List<DistrictItemBean> items) {
        super(context);
        if (this.items == null) {
            this.items = new ArrayList<DistrictItemBean>();
        }
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index outside the list returns null instead of throwing; for example, index 5 with 3
        // items gives null.
        if (index >= 0 && index < items.size()) {
            return items.get(index).name;
        }
        return null;
    }

    public DistrictItemBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    public void setItems(List<DistrictItemBean> items) {
        if (items == null) {
            items = new ArrayList<DistrictItemBean>();
        }
        // The contents are copied only when they differ, but notifyDataChanged runs in both
        // branches. A null argument clears the list.
        if (!items.equals(this.items)) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataChanged();
        } else {
            notifyDataChanged();
        }
    }


}
