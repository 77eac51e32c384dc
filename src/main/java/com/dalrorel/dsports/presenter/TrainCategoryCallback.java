/*
 * Forwards the category request's outcome to SignUpTrainPresenter's signUpActivity, checking that
 * field on each reply so nothing reaches a screen the presenter has let go of.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CategoryBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

/**
 * Delivers the SignUpTrainPresenter category list to its activity.
 */
class TrainCategoryCallback extends BaseCallback<ObjModeBean<List<CategoryBean>>> {
    final SignUpTrainPresenter presenter;

    TrainCategoryCallback(SignUpTrainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<CategoryBean>>> result) {
        if (this.presenter.signUpActivity != null) {
            // The whole envelope from result.body() is passed on, not just the list; the view
            // unpacks it.
            this.presenter.signUpActivity.showData(result.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (this.presenter.signUpActivity != null) {
            this.presenter.signUpActivity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}
