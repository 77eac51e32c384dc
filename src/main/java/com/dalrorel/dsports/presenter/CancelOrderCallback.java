/*
 * Delivers the cancel-order response to the presenter's activity: the body goes to showData, and
 * failures go to loadDataFailureWithCode with their code and message.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

class CancelOrderCallback extends BaseCallback<ObjModeBean> {
    final CancelOrderPresenter presenter;

    CancelOrderCallback(CancelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean> result) {
        // Skipped once detachView has cleared the activity, so a late response does not reach a
        // closed screen.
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
