/*
 * Delivers the order detail reply to the web locker screen's showData, or passes the failure code
 * and message to loadDataFailureWithCode. After OrderLockerWebPresenter.detachView clears the
 * activity, both paths do nothing.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;

import retrofit2.Response;

class WebLockerOrderDetailCallback extends BaseCallback<ObjModeBean<OrderDetailBean>> {
    final OrderLockerWebPresenter owner;

    WebLockerOrderDetailCallback(OrderLockerWebPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onSuccess(final Response<ObjModeBean<OrderDetailBean>> response) {
        if (owner.activity != null) {
            owner.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code,final String error) {
        if (owner.activity != null) {
            owner.activity.loadDataFailureWithCode(code, error);
        }
    }
}
