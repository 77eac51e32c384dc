/*
 * Relays the reply to SignUpMatchPresenter.loadCategories. The body goes to showData, and a
 * failure's code and message go to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CategoryBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import java.util.List;

import retrofit2.Response;

/**
 * Delivers the categories to the activity's showData.
 */
class SignUpMatchCategoryCallback extends BaseCallback<ObjModeBean<List<CategoryBean>>> {
    final SignUpMatchPresenter presenter;

    SignUpMatchCategoryCallback(SignUpMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<CategoryBean>>> response) {
        // Dropped when detachView has nulled presenter.activity or the activity is finishing. A
        // reply that arrives after cancellation meets this null check.
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            // Failures share loadDataFailureWithCode with OrderSubmitCallback and the applicant
            // list callback, so the method alone does not tell the activity which request failed.
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
