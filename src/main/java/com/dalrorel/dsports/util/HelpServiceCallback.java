/*
 * Item click handler for the service list in the help window; it holds the site id and that window
 * so a picked service can be sent as a cashier call.
 */
package com.dalrorel.dsports.util;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dalrorel.dsports.bean.ServiceOffer;
import com.dalrorel.dsports.bean.SignInfo;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import org.litepal.crud.DataSupport;

/**
 * Picking a service closes the window and calls the site's cashier for it, in the signed-in
 * user's name.
 */
class HelpServiceCallback implements SuperBaseAdapter.OnItemClickListener<ServiceOffer> {
    final TranSlucentActivity activity;
    final String siteId;
    final AlertDialog dialog;

    HelpServiceCallback(TranSlucentActivity activity, String siteId, AlertDialog dialog) {
        this.activity = activity;
        this.siteId = siteId;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, ServiceOffer item, int position) {
        dialog.dismiss();
        // The caller's phone number and user name come from the first stored SignInfo row in the
        // local LitePal database.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        activity.callAction(item.getName(), signInfo.getMobile(), signInfo.getUsername(), siteId);
    }
}
