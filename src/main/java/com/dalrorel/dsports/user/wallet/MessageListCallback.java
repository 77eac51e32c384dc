/*
 * Passes the suggestion replies from CouponFragmentPresenter.loadMessages to the presenter's
 * fragment through showData, the same method the coupon list uses, or passes on the failure code
 * and message. A fragment cleared by detachView causes the result to be dropped.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.MessageBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class MessageListCallback extends BaseCallback<ObjModeBean<List<MessageBean>>> {

    final CouponFragmentPresenter presenter;

    MessageListCallback(CouponFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<MessageBean>>> response) {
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
