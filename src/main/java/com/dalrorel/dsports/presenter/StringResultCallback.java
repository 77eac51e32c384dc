/*
 * Delivers the string result of a FeedBackPresenter request to the activity under code 1, or
 * forwards the failure code and message. Both paths skip an activity that is null or already
 * finishing.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

class StringResultCallback extends BaseCallback<ObjModeBean<String>> {
    final FeedBackPresenter presenter;

    StringResultCallback(FeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<String>> response) {
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataFailureWithCode(code, message);
        }
    }
}
