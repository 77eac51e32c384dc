/*
 * Forwards the PayApi pay-type reply to its activity: the body on success, or the error code and
 * message on failure, each only while activity is non-null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.BalanceBeanPay;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * The pay types and balances reach the activity under code 1.
 */
class BalancePayCallback extends BaseCallback<ObjModeBean<BalanceBeanPay>> {
    final PayApi presenter;

    BalancePayCallback(PayApi presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<BalanceBeanPay>> response) {
        // Checked when the reply arrives, because the activity field can change while the request
        // is in flight.
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
