/*
 * Handles a pick in the site chooser dialog by closing the dialog, storing the chosen site's id in
 * the activity, and reloading its data from the first page.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.bean.SiteItemBean;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class SiteSelectListener implements SuperBaseAdapter.OnItemClickListener {
    final com.dalrorel.dsports.CardsUseListActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    SiteSelectListener(com.dalrorel.dsports.CardsUseListActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, Object selectItem, int postion) {
        dialog.dismiss();
        // Looks the site up by position in activity.siteItems rather than using selectItem.
        activity.siteId = ((SiteItemBean) activity.siteItems.get(postion)).getSite_id();
        activity.pageNum = 1;
        activity.loadData(true);
    }
}
