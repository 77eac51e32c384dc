/*
 * Handles a tap on a service offer inside a dialog. It reads the first stored SignInfo through
 * LitePal and, if one exists, submits a service request through the activity's presenter, closes
 * the dialog, and shows a cancelable loading indicator.
 */
package com.dalrorel.dsports;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.util.LoadingDialogHelper;

import org.litepal.crud.DataSupport;

class ServiceItemClickListener implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {
    final CallServiceActivity activity;
    final String serviceType;
    final AlertDialog dialog;

    ServiceItemClickListener(CallServiceActivity activity, String serviceType, AlertDialog dialog) {
        this.activity = activity;
        this.serviceType = serviceType;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        SignInfo userInfo = DataSupport.findFirst(SignInfo.class);
        // With no saved sign-in record, the tap does nothing and the dialog stays open.
        if (null != userInfo) {
            // position indexes activity.serviceOffers directly, so it must lie within that list.
            activity.presenter.submitService(
                    activity.serviceOffers.get(position).getName(), userInfo.getMobile(),
                    userInfo.getUsername(), serviceType
            );
            dialog.dismiss();
            LoadingDialogHelper.getInstance().showCancelableLoading(activity.activityContext);
        }
    }
}
