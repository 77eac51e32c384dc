/*
 * Handles the response of OrderLockerPresenter.loadOrderInfo: success reaches the activity as
 * loadDataOKWithCode with code 1, and failure as loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

class OrderInfoCallback extends BaseCallback<ObjModeBean> {
    final OrderLockerPresenter presenter;

    OrderInfoCallback(OrderLockerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean> result) {
        // Does nothing once OrderLockerPresenter.detachView has set the activity to null.
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataOKWithCode(1, result.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}
