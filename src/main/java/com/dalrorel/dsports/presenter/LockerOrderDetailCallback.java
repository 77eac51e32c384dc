/*
 * Delivers the locker order detail reply to the presenter's activity: the reply body goes to
 * showData, and a failure's code and message go to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;

class LockerOrderDetailCallback extends BaseCallback<ObjModeBean<OrderDetailBean>> {
    final OrderLockerPresenter presenter;

    LockerOrderDetailCallback(OrderLockerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<OrderDetailBean>> response) {
        // Each branch checks the activity first, so a reply that arrives after it has been nulled
        // is dropped.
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
