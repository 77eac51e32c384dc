/*
 * Hands the order detail returned for OrderDetailPresenter to OrderCardActivity, or passes on the
 * failure code and message, and drops either once detachView has cleared the presenter's activity.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;

import retrofit2.Response;

class OrderDetailCardCallback extends BaseCallback<ObjModeBean<OrderDetailBean>> {

    final OrderDetailPresenter owner;

    OrderDetailCardCallback(final OrderDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<OrderDetailBean>> response) {
        // Read at delivery time, because the request may outlive its screen.
        if (owner.activity != null) {
            owner.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (owner.activity != null) {
            owner.activity.loadDataFailureWithCode(code, message);
        }
    }
}
