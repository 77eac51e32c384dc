/*
 * Reports the outcome of MarUserCouponListPresenter.receiveCoupon to its activity. A success goes
 * to loadDataOKWithCode with code 1 rather than to showData, which keeps it apart from the coupon
 * list that CouponListCallback passes to showData. Both paths are skipped when the activity is
 * null or finishing.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.GotCoupon;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class GotCouponCallback extends BaseCallback<ObjModeBean<GotCoupon>> {

    final MarUserCouponListPresenter presenter;

    GotCouponCallback(MarUserCouponListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<GotCoupon>> response) {
        if (presenter.activity != null
                && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataOKWithCode(1, response.body());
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
