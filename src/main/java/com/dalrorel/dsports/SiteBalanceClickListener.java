/*
 * Forwards a click to SiteBalanceListActivity.onClick(), which takes no view. The ButterKnife
 * DebouncingOnClickListener base drops rapid repeat clicks. The view binding is kept alongside the
 * activity.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SiteBalanceClickListener extends DebouncingOnClickListener {

    final SiteBalanceListActivity$$ViewBinder.SiteBalanceListViewBinding viewHolder;
    final SiteBalanceListActivity activity;
    SiteBalanceClickListener(SiteBalanceListActivity$$ViewBinder.SiteBalanceListViewBinding viewHolder, SiteBalanceListActivity activity) {
        this.viewHolder = viewHolder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick();
    }
}
