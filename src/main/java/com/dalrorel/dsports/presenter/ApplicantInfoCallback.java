/*
 * Delivers the string result of EditApplicantPresenter.saveApplicant to the activity under code 2,
 * or forwards the failure code and message. Both paths are skipped when the activity is null or
 * finishing, as it is after detachView.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

class ApplicantInfoCallback extends BaseCallback<ObjModeBean<String>> {
    final EditApplicantPresenter presenter;

    ApplicantInfoCallback(EditApplicantPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<String>> response) {
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataOKWithCode(2, response.body());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataFailureWithCode(code, message);
        }
    }
}
