/*
 * Callback enqueued by OrderChargePresenter for an order detail request. When the reply arrives it
 * reads the presenter's activity field and hands it the OrderDetailBean body through showData, or
 * the failure code and message.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;

/**
 * Delivers OrderChargePresenter.loadOrderDetail results to OrderChargeActivity; both branches do
 * nothing once detachView has cleared activity.
 */
class OrderDetailChargeCallback extends BaseCallback<ObjModeBean<OrderDetailBean>> {
    final OrderChargePresenter presenter;

    OrderDetailChargeCallback(OrderChargePresenter orderChargePresenter) {
        this.presenter = orderChargePresenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<OrderDetailBean>> response) {
        // Only a null check guards delivery; unlike some sibling callbacks, it does not test
        // isFinishing.
        if (this.presenter.activity != null) {
            this.presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
