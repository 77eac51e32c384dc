/*
 * Reports a string-valued reply for a PayPassPresenter back to its activity. The activity field is
 * read at delivery time rather than captured when the callback is built.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Success reaches payPassActivity under the fixed code 1, while PayPasswordCallback uses showData. A
 * null activity drops both outcomes.
 */
class VerifyCodeCallback extends BaseCallback<ObjModeBean<String>> {

    /**
     * Read on each delivery, so whatever payPassActivity holds when the reply arrives decides the
     * outcome.
     */
    final PayPassPresenter presenter;

    VerifyCodeCallback(PayPassPresenter payPassPresenter) {
        this.presenter = payPassPresenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<String>> response) {
        if (this.presenter.payPassActivity != null) {
            this.presenter.payPassActivity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failures keep the server's error code rather than the fixed code 1.
        if (this.presenter.payPassActivity != null) {
            this.presenter.payPassActivity.loadDataFailureWithCode(code, msg);
        }
    }
}
