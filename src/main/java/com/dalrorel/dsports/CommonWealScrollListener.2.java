package com.dalrorel.dsports;

import android.support.v7.widget.RecyclerView;

import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;

/**
 * Keeps the activity's scroll offset and title bar in step with the list header while the list
 * moves.
 */
class CommonWealScrollListener extends RecyclerView.OnScrollListener {
    final CommonWealActivity activity;

    CommonWealScrollListener(CommonWealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // firstLoad is true only while the list is idle; any drag or fling clears it.
        activity.firstLoad = newState == RecyclerView.SCROLL_STATE_IDLE;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Recompute the header offset unless idle with a negative offset already recorded
        if (!activity.firstLoad || activity.scrollY >= 0) {
            // Offset is the header's top converted from px to dp. It goes negative once the header
            // scrolls above the list's top edge.
            activity.scrollY = ScreenUtil.getInstance().pxToDp(((TranSlucentActivity) activity).activityContext,
                    activity.reportAdapter.getHeaderView().getTop());
            activity.updateTitleBar();
        }
    }
}
