/*
 * Passes the coupon pack list from MarUserCouponListPresenter.loadCoupons to the presenter's
 * activity, or passes on the failure code and message. Both paths check that the activity has not
 * been cleared by detachView and is not finishing before they touch it.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CouponListBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class CouponListCallback extends BaseCallback<ObjModeBean<List<CouponListBean>>> {

    final MarUserCouponListPresenter presenter;

    CouponListCallback(MarUserCouponListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<CouponListBean>>> response) {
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
