/*
 * Wheel adapter that keeps its own list of VenueSimpleItem entries and shows each site name as the
 * wheel text.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dalrorel.dsports.bean.VenueSimpleItem;
import com.dalrorel.dsports.view.wheel.adapters.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class VenueWheelAdapter extends WheelAdapter {

    private List<VenueSimpleItem> items;

    /**
     * The given entries are added to a new internal list, so later adds or removes on the caller's
     * list are not seen. A null list gives an empty wheel.
     */
    public VenueWheelAdapter(Context context, List<VenueSimpleItem> text) {
        super(context);
        if (items == null) {
            items = new ArrayList<>();
        }

        if (text != null) {
            items.addAll(text);
        }

    }

    @Override
    public CharSequence getItemText(int index) {
        // An out-of-range index gives null text, whereas getItem with the same index throws from
        // List.get.
        if (index >= 0 && index < items.size()) {
            return items.get(index).getSite_name();
        }
        return null;
    }

    public VenueSimpleItem getItem(int index) {
        return items.get(index);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    public void setItems(List<VenueSimpleItem> datas) {
        if (datas == null) {
            datas = new ArrayList<VenueSimpleItem>();
        }
        // List equality compares elements in order. The contents are replaced only when they
        // differ, but listeners are notified either way.
        if (!datas.equals(this.items)) {
            items.clear();
            items.addAll(datas);
            notifyDataChanged();
        } else {
            notifyDataChanged();
        }
    }
}
