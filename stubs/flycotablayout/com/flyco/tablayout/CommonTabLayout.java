// Stand-in for FlycoTabLayout's CommonTabLayout: a row of icon tabs; a tap selects the tab and
// tells the OnTabSelectListener.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener listener;
    private int current;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * An empty list just leaves the row without tabs, where the library's setTabData throws
     * IllegalStateException for a null or empty list.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        this.tabEntities = tabEntities;
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            addView(Tabs.iconTab(getContext(), tabEntities.get(i)), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            getChildAt(i).setOnClickListener(v -> onTap(position));
        }
        current = Math.min(current, Math.max(0, tabEntities.size() - 1));
        mark();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        current = position;
        mark();
    }

    private void onTap(int position) {
        if (position == current) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        current = position;
        mark();
        if (listener != null) listener.onTabSelect(position);
    }

    private void mark() {
        for (int i = 0; i < getChildCount(); i++) {
            Tabs.mark(getChildAt(i), tabEntities.get(i), i == current);
        }
    }
}
