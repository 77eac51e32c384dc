/*
 * Reports the outcome of CouponListPresenter.requestQrCoupons. Success goes to the view with code
 * 1. An API-level error goes to getCouponBagFailure with the response body, so the view gets the
 * server payload as well as the code and message.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseApiCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.QrCouponListBean;

import retrofit2.Response;

/**
 * 座位券二维码信息数据请求
 *
 */
class CouponQrCallback extends BaseApiCallback<ObjModeBean<QrCouponListBean>> {
    final CouponListPresenter presenter;

    CouponQrCallback(CouponListPresenter p) {
        this.presenter = p;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<QrCouponListBean>> response) {
        // Skipped when the view is detached or its activity is finishing.
        if (presenter.view != null && !presenter.view.isFinishing()) {
            presenter.view.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onApiError(int errorCode, String errorMsg,Response<ObjModeBean<QrCouponListBean>> response) {
        if (presenter.view != null && !presenter.view.isFinishing()){
            presenter.view.getCouponBagFailure(errorCode,errorMsg,response.body());
        }
    }

}
