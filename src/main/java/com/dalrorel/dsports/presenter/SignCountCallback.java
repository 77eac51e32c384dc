/*
 * Passes SignUpPresenter's sign count response body to the activity's getSinCountReseult. This
 * path is separate from the category result, which uses showData, and the order result, which uses
 * loadDataOKWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.SingUpActivityActivity;
import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignCount;

class SignCountCallback extends BaseCallback<ObjModeBean<SignCount>> {
    final SignUpPresenter presenter;

    SignCountCallback(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<SignCount>> result) {
        // Skipped when the presenter holds no activity.
        if (this.presenter.activity != null) {
            this.presenter.activity.getSinCountReseult(result.body());
        }
    }

    // Failures are not reported to the view
    @Override
    public void onFailure(int errorCode, String errorMsg) {
        SingUpActivityActivity activity = this.presenter.activity;
    }
}
