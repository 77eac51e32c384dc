/*
 * Updates GameMatchActivity's floating action button when the ViewPager changes page: its icon,
 * label and visibility follow the page, and on page 1 each SignReportFragment's edit mode follows
 * the button's visibility.
 */
package com.dalrorel.dsports;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.sportsign.SignReportFragment;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final GameMatchActivity activity;

    PageChangeListener(GameMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.onTabPageSelected(position);

        if (position == 0) {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_top);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first; with empty bounds the icon would draw nothing.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity.tvFloatAction.setCompoundDrawables(null, drawable, null, null);
            activity.tvFloatAction.setText("顶部");
        } else {
            // Pages other than 0 drop the icon; pages past 2 keep whatever label was set before.
            activity.tvFloatAction.setCompoundDrawables(null, null, null, null);
            if (position == 1) {
                activity.tvFloatAction.setText("发公告");
            } else if (position == 2) {
                activity.tvFloatAction.setText("发互动");
            }
        }

        if (position != 1) {
            activity.rlFloataction.setVisibility(View.VISIBLE);
        } else {
            // Page 1 shows the button only when matchDetail, its HasPubRight and is_has_notice ==
            // 1 all hold; for example, a null matchDetail hides it.
            if (activity.matchDetail != null && activity.matchDetail.getHasPubRight() != null && activity.matchDetail.getHasPubRight().getIs_has_notice() == 1) {
                activity.rlFloataction.setVisibility(View.VISIBLE);
            } else {
                activity.rlFloataction.setVisibility(View.GONE);
            }
            // Each SignReportFragment becomes editable exactly when the button is visible.
            for (Fragment f : activity.fragments) {
                if (f instanceof SignReportFragment) {
                    ((SignReportFragment) f).setEditable(activity.rlFloataction.getVisibility() == View.VISIBLE);
                }
            }
        }
        activity.viewpage.setChildIndex(position);
    }
}
