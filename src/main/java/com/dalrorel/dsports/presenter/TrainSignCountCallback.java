/*
 * Hands the sign-up count returned by the server to the training sign-up activity through
 * getSinCountReseult, provided SignUpTrainPresenter still holds the activity. A failed request is
 * not passed to the screen in any form.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignCount;

class TrainSignCountCallback extends BaseCallback<ObjModeBean<SignCount>> {
    TrainSignCountCallback(SignUpTrainPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<SignCount>> response) {
        if (owner.signUpActivity != null) {
            owner.signUpActivity.getSinCountReseult(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // a failed sign-up count is not reported to the view
    }

    final SignUpTrainPresenter owner;
}
