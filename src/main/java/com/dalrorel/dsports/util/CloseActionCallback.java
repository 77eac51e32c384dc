package com.dalrorel.dsports.util;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * After the light is off, the device list is loaded again for the open dialog.
 */
class CloseActionCallback extends BaseCallback<ObjModeBean> {
    final TranSlucentActivity activity;

    CloseActionCallback(TranSlucentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        AppUtils.showShortToast(activity, "关灯成功");
        activity.getMentalDeviceList(true);
    }

    @Override
    public void onFailure(int code, String msg) {
        AppUtils.showShortToast(activity, msg);
    }
}
