/*
 * Passes the coupons loaded by CouponFragmentPresenter.loadCouponsByState to the presenter's
 * fragment through showData, or passes on the failure code and message.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CouponBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class CouponBeanListCallback extends BaseCallback<ObjModeBean<List<CouponBean>>> {

    final CouponFragmentPresenter presenter;

    CouponBeanListCallback(CouponFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<CouponBean>>> response) {
        // Only null is checked here, because the fragment field is cleared by detachView. There is
        // no finishing test as in the activity callbacks.
        if (presenter.fragment != null) {
            presenter.fragment.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, error);
        }
    }
}
