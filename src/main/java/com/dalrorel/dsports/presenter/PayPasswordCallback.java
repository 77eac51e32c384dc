/*
 * Hands the reply of the presenter's pay-pass request to payPassActivity: on success the body goes
 * to showData, and on failure the code and message go to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class PayPasswordCallback extends BaseCallback<ObjModeBean> {

    final PayPassPresenter presenter;

    PayPasswordCallback(PayPassPresenter payPassPresenter) {
        this.presenter = payPassPresenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        // Nothing is delivered while payPassActivity is null.
        if (this.presenter.payPassActivity != null) {
            this.presenter.payPassActivity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (this.presenter.payPassActivity != null) {
            this.presenter.payPassActivity.loadDataFailureWithCode(code, msg);
        }
    }
}
