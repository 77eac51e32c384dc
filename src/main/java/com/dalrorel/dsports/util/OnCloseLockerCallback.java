package com.dalrorel.dsports.util;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * After the locker use has ended, the device list is loaded again for the open dialog.
 */
class OnCloseLockerCallback extends BaseCallback<ObjModeBean> {
    final TranSlucentActivity activity;

    OnCloseLockerCallback(TranSlucentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        activity.getMentalDeviceList(true);
    }

    @Override
    public void onFailure(int code, String msg) {
        AppUtils.showShortToast(activity, msg);
    }
}
