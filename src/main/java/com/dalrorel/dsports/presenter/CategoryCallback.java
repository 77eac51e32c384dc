/*
 * Hands the category list response from SignUpPresenter to the activity's showData, and sends
 * failures with their code and message to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CategoryBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

class CategoryCallback extends BaseCallback<ObjModeBean<List<CategoryBean>>> {
    final SignUpPresenter presenter;

    CategoryCallback(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<CategoryBean>>> result) {
        // Nothing is delivered while the presenter's activity field is null.
        if (this.presenter.activity != null) {
            this.presenter.activity.showData(result.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}
