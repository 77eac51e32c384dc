/*
 * Delivers an order detail reply from OrderGoodsPresenter to its activity's showData, or passes
 * the error to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;

import retrofit2.Response;

class OrderDetailGoodsCallback extends BaseCallback<ObjModeBean<OrderDetailBean>> {
    final OrderGoodsPresenter presenter;

    OrderDetailGoodsCallback(OrderGoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<OrderDetailBean>> response) {
        // Only the null check guards delivery; unlike the applicant callbacks there is no
        // isFinishing test, so a finishing activity still receives the data.
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}
