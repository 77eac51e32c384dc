/*
 * Forwards a sign reply to PayApi's activity. The body goes through loadDataOKWithCode under
 * result code 0, and a failure's code and message go through loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignBean;

import retrofit2.Response;

/**
 * The payment sign reaches the activity, which tells it apart by its SignBean payload.
 */
class PayBySelfSignCallback extends BaseCallback<ObjModeBean<SignBean>> {
    final PayApi presenter;

    PayBySelfSignCallback(PayApi presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<SignBean>> response) {
        if (presenter.activity != null) {
            // Code 0 is fixed here rather than passed in, so every sign result reaches the
            // activity under the same code.
            presenter.activity.loadDataOKWithCode(0, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
