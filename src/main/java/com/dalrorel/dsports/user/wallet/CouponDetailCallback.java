/*
 * Passes the coupon pack detail from CouponPresenter.loadCoupon to the presenter's activity, or
 * passes on the failure code and message. Both paths are skipped once detachView has cleared the
 * activity or while the activity is finishing.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CouponListBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class CouponDetailCallback extends BaseCallback<ObjModeBean<CouponListBean>> {

    final CouponPresenter presenter;

    CouponDetailCallback(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<CouponListBean>> response) {
        if (presenter.activity != null
                && !presenter.activity.isFinishing()) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (presenter.activity != null
                && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataFailureWithCode(code, error);
        }
    }
}
