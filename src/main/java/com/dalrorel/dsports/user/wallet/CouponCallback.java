/*
 * Passes the coupon list reply that CouponListPresenter.requestCoupons enqueues to the presenter's
 * view through showData, or the error code and message on failure.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CouponListBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * 座位券信息请求回调。
 */
class CouponCallback extends BaseCallback<ObjModeBean<CouponListBean>> {
    final CouponListPresenter presenter;

    CouponCallback(CouponListPresenter p) {
        this.presenter = p;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<CouponListBean>> response) {
        // Skipped when the view was detached (null) or its activity is finishing, so a late reply
        // does not touch a closing screen.
        if (presenter.view != null && !presenter.view.isFinishing()) {
            presenter.view.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (presenter.view != null && !presenter.view.isFinishing()) {
            presenter.view.loadDataFailureWithCode(code, error);
        }
    }
}
