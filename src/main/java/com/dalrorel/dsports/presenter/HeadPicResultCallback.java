/*
 * Handles the result of a HeadPicPresenter request: success hands the response body to the
 * activity's showData, failure forwards code and message to loadDataFailureWithCode, and both do
 * nothing once the presenter's activity has been cleared.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

class HeadPicResultCallback extends BaseCallback<ObjModeBean> {
    final HeadPicPresenter presenter;

    HeadPicResultCallback(HeadPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean> response) {
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
