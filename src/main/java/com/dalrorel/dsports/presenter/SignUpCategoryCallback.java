/*
 * Hands a SignUpTrainPresenter's category list to its signUpActivity through showData. A failure
 * goes to loadDataFailureWithCode with the server's code and message.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CategoryBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class SignUpCategoryCallback extends BaseCallback<ObjModeBean<List<CategoryBean>>> {

    final SignUpTrainPresenter presenter;

    SignUpCategoryCallback(SignUpTrainPresenter signUpTrainPresenter) {
        this.presenter = signUpTrainPresenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<CategoryBean>>> response) {
        // Only a null check guards delivery, so unlike the match callbacks, a finishing activity
        // still receives the data.
        if (this.presenter.signUpActivity != null) {
            this.presenter.signUpActivity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (this.presenter.signUpActivity != null) {
            this.presenter.signUpActivity.loadDataFailureWithCode(code, msg);
        }
    }
}
