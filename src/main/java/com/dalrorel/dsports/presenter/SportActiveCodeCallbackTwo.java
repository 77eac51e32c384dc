/*
 * Reports the outcome of a DetailEntryPresenter request to that presenter's activity, and only
 * while that activity field is non-null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Returns the like result under the caller's request code.
 */
class SportActiveCodeCallbackTwo extends BaseCallback<ObjModeBean> {
    final DetailEntryPresenter presenter;
    final int code;

    SportActiveCodeCallbackTwo(DetailEntryPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(code, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Here code is the parameter, which hides the field, so the view gets the server error
        // code rather than the request code.
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
