package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;

/**
 * Same flow as OrderDetailChargeCallback but for OrderCoursePresenter and OrderCourseActivity; replies
 * are dropped once detachView has set activity to null.
 */
class OrderDetailCourseCallback extends BaseCallback<ObjModeBean<OrderDetailBean>> {
    final OrderCoursePresenter presenter;

    OrderDetailCourseCallback(OrderCoursePresenter orderCoursePresenter) {
        this.presenter = orderCoursePresenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<OrderDetailBean>> response) {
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
