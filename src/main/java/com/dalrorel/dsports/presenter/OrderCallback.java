/*
 * Delivers SignUpPresenter's order response. Success goes to loadDataOKWithCode with code 1, so
 * the activity receives it apart from the category list that arrives through showData; failure
 * goes to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;

class OrderCallback extends BaseCallback<ObjModeBean<OrderBean>> {
    final SignUpPresenter presenter;

    OrderCallback(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<OrderBean>> result) {
        // Skipped while the activity field is null.
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataOKWithCode(1, result.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}
