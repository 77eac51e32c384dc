/*
 * Tracks SportActiveActivity's list scrolling so the title can fade as the list header moves.
 */
package com.dalrorel.dsports;

import android.support.v7.widget.RecyclerView;

import com.dalrorel.dsports.util.ScreenUtil;

class SportActiveRecyclerScrollListener extends RecyclerView.OnScrollListener {
    final SportActiveActivity activity;

    SportActiveRecyclerScrollListener(final SportActiveActivity sportActiveActivity) {
        this.activity = sportActiveActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // scrollEnabled is true only in state 0, the RecyclerView idle state.
        activity.scrollEnabled = i == 0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        // The offset is recomputed while scrolling is active, or while scrollY is still zero or
        // above.
        if (!activity.scrollEnabled || activity.scrollY >= 0) {
            // scrollY is the header's top in dp, so it goes negative as the header moves up past
            // the list top.
            activity.scrollY = ScreenUtil.getInstance().pxToDp(activity.activityContext, activity.reportAdapter.getHeaderView().getTop());
            activity.updateTitleAlpha();
        }
    }
}
