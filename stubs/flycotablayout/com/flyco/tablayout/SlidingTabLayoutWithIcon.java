// Stand-in for FlycoTabLayout's SlidingTabLayoutWithIcon: like SlidingTabLayout, with tabs that
// show a CustomTabEntity's icon (selected or not) over its title.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class SlidingTabLayoutWithIcon extends SlidingTabLayout {
    private ArrayList<CustomTabEntity> tabEntities;

    public SlidingTabLayoutWithIcon(Context context) {
        this(context, null);
    }

    public SlidingTabLayoutWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager, ArrayList<CustomTabEntity> tabEntities) {
        this.tabEntities = tabEntities;
        attach(viewPager);
        for (int i = 0; i < tabEntities.size(); i++) {
            addTab(Tabs.iconTab(getContext(), tabEntities.get(i)), i);
        }
        select(viewPager.getCurrentItem());
    }

    public void setCurrentTab(int position, boolean smoothScroll) {
        if (pager == null) return;
        pager.setCurrentItem(position, smoothScroll);
        select(position);
    }

    @Override
    void mark(View tab, int position, boolean selected) {
        Tabs.mark(tab, tabEntities.get(position), selected);
    }
}
