/*
 * Delivers the outcome of a training sign-up order to the activity held by SignUpTrainPresenter.
 * Success goes to loadDataOKWithCode with fixed request code 1 and the OrderBean response body,
 * and failure passes the code and message. Both are dropped once the activity is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;

class SignUpCallback extends BaseCallback<ObjModeBean<OrderBean>> {
    SignUpCallback(SignUpTrainPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<OrderBean>> response) {
        if (owner.signUpActivity != null) {
            owner.signUpActivity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (owner.signUpActivity != null) {
            owner.signUpActivity.loadDataFailureWithCode(code, msg);
        }
    }

    final SignUpTrainPresenter owner;
}
