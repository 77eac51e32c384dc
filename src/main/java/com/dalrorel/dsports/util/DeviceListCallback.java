package com.dalrorel.dsports.util;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ManagerItemList;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

/**
 * Fills the device list. Asked for by the open dialog, it refreshes that dialog; asked for in the
 * background, it opens the dialog when the user has devices.
 */
class DeviceListCallback extends BaseCallback<ObjModeBean<List<ManagerItemList>>> {
    final TranSlucentActivity activity;
    final boolean isLocationUsing;

    DeviceListCallback(TranSlucentActivity activity, boolean isLocationUsing) {
        this.activity = activity;
        this.isLocationUsing = isLocationUsing;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<ManagerItemList>>> response) {
        // data is null again when the dialog was closed while the request ran.
        if (activity.data == null) {
            return;
        }
        if (response.body().getData() != null) {
            activity.data.addAll(response.body().getData());
        }
        if (isLocationUsing) {
            activity.refreshSmartServiceList();
        } else if (!activity.data.isEmpty()) {
            activity.showSmartServiceDialog();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
