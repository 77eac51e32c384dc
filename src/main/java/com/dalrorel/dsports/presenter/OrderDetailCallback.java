/*
 * Passes GameMatchPresenter's order-detail response body to the activity's showData, and sends
 * failures with their code and message to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;

class OrderDetailCallback extends BaseCallback<ObjModeBean<OrderDetailBean>> {
    final GameMatchPresenter presenter;

    OrderDetailCallback(GameMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<OrderDetailBean>> result) {
        // GameMatchPresenter.detachView nulls the activity, so a response arriving after that is
        // dropped here.
        if (this.presenter.activity != null) {
            this.presenter.activity.showData(result.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}
