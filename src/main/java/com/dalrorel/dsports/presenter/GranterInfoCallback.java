/*
 * Reports the result of GrantAuthPresenter's single-granter request: success goes to
 * loadDataOKWithCode with code 0 and the body, and failure goes to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

class GranterInfoCallback extends BaseCallback<ObjModeBean> {
    final GrantAuthPresenter presenter;

    GranterInfoCallback(GrantAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean> result) {
        // Dropped once detachView has set the activity to null, so nothing reaches a closed
        // screen.
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataOKWithCode(0, result.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}
