/*
 * Forwards an order-creation reply to the activity held by a PayApi. The response body goes to
 * showData, and a failure's code and message go to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;

import retrofit2.Response;

/**
 * The created order goes to the activity's showData, which starts the payment.
 */
class PayBySelfOrderCallback extends BaseCallback<ObjModeBean<OrderBean>> {
    final PayApi presenter;

    PayBySelfOrderCallback(PayApi presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<OrderBean>> response) {
        // Only a null check guards delivery, so a finishing activity still receives the order.
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
