/*
 * Relays the reply to SignUpMatchPresenter.submitSignUp's order call. Success goes to
 * loadDataOKWithCode under the fixed code 1, and a failure goes to loadDataFailureWithCode with
 * the server's code and message.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;

import retrofit2.Response;

/**
 * Delivers the created order; the activity recognises it by its OrderBean payload.
 */
class OrderSubmitCallback extends BaseCallback<ObjModeBean<OrderBean>> {
    final SignUpMatchPresenter presenter;

    OrderSubmitCallback(SignUpMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<OrderBean>> response) {
        // presenter.activity is read when the reply arrives, so a result is dropped if detachView
        // has already nulled the activity or the activity is finishing.
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
