/*
 * Abstract base that turns item texts into row Views for WheelView and tells its registered
 * DataSetObservers about data changes. Subclasses supply getItemText and getItemsCount, and call
 * notifyDataChanged after changing their data; WheelView's observer then drops its cached rows and
 * row height.
 */
package com.dalrorel.dsports.view.wheel.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the wheel adapters: subclasses give the item texts; each row is the item layout set by
 * setItemResource with the text put into its setItemTextResource view (a plain TextView when no
 * layout is set).
 */
public abstract class WheelAdapter {

    protected Context context;
    /**
     * 0 means no layout is set, so getItem creates a plain TextView instead.
     */
    private int itemResourceId;
    private int itemTextResourceId;
    private final List<DataSetObserver> observers = new ArrayList<>();

    protected WheelAdapter(Context context) {
        this.context = context;
    }

    public abstract CharSequence getItemText(int index);

    public abstract int getItemsCount();

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        // A view passed in is reused as it is; only its text is replaced.
        if (convertView == null) {
            convertView = itemResourceId != 0
                    ? LayoutInflater.from(context).inflate(itemResourceId, parent, false)
                    : new TextView(context);
        }
        // The text goes into the view with itemTextResourceId when that view is a TextView,
        // otherwise into the row itself if the row is a TextView. If neither applies, the row is
        // returned with no text set.
        TextView textView = itemTextResourceId != 0 && convertView.findViewById(itemTextResourceId) instanceof TextView
                ? (TextView) convertView.findViewById(itemTextResourceId)
                : convertView instanceof TextView ? (TextView) convertView : null;
        if (textView != null) {
            textView.setText(getItemText(index));
        }
        return convertView;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    protected void notifyDataChanged() {
        // Observers are called synchronously, in the order they were registered.
        for (DataSetObserver observer : observers) {
            observer.onChanged();
        }
    }
}
