/*
 * Callback for SignUpMatchPresenter's sign-up count request; it passes the body to
 * getSinCountReseult only while the activity is attached and not finishing.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignCount;

import retrofit2.Response;

/**
 * Delivers the sign-up count; failures are not reported to the view.
 */
class MatchSignCountCallback extends BaseCallback<ObjModeBean<SignCount>> {
    final SignUpMatchPresenter presenter;

    MatchSignCountCallback(SignUpMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<SignCount>> response) {
        // isFinishing is checked as well as null, so a screen that is closing but not yet detached
        // gets no update.
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.getSinCountReseult(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
