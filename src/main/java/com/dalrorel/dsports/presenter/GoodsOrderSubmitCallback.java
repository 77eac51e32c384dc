/*
 * Callback that GoodsBuyPresenter enqueues for its order request; it holds the presenter rather
 * than the view and reads presenter.activity only when the reply arrives.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;

/**
 * Delivers the order created by GoodsBuyPresenter.submitOrder to GoodsBuyActivity; skipped once
 * detachView has cleared activity.
 */
class GoodsOrderSubmitCallback extends BaseCallback<ObjModeBean<OrderBean>> {
    final GoodsBuyPresenter presenter;

    GoodsOrderSubmitCallback(GoodsBuyPresenter goodsBuyPresenter) {
        this.presenter = goodsBuyPresenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<OrderBean>> response) {
        // The field is read at reply time, so a view attached after the request started still
        // receives the order.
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
