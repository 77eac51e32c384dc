/*
 * Reports the cashier call request's outcome as a short toast on the activity that sent it.
 */
package com.dalrorel.dsports.util;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * The cashier call is confirmed with the server's message.
 */
class CallActionCallback extends BaseCallback<ObjModeBean> {
    final TranSlucentActivity activity;

    CallActionCallback(TranSlucentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        AppUtils.showShortToast(activity, response.body().getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
        // On failure the toast text is the msg argument from BaseCallback, not anything read from
        // a response body.
        AppUtils.showShortToast(activity, msg);
    }
}
