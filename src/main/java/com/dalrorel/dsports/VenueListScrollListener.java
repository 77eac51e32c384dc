/*
 * A scroll listener that holds its VenueListFragment. Both callbacks pass on to the base class,
 * and onScrolled also asks whether the list can still scroll toward the top (-1).
 */
package com.dalrorel.dsports;

import android.support.v7.widget.RecyclerView;

/**
 * 列表滚动监听器
 */
class VenueListScrollListener extends RecyclerView.OnScrollListener {
    final VenueListFragment fragment;
    private int scrollState = 0;

    VenueListScrollListener(VenueListFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        recyclerView.canScrollVertically(-1);
    }
}
