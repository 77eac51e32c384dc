/*
 * Shows the applicant returned by a NewApplicantPresenter request through showData, or forwards
 * the failure code and message. Both paths check that the activity is non-null and not finishing,
 * so a response that arrives while the screen closes is dropped.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;

class NewApplicantAddCallback extends BaseCallback<ObjModeBean<ApplicantBean>> {
    final NewApplicantPresenter presenter;

    NewApplicantAddCallback(NewApplicantPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<ApplicantBean>> response) {
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataFailureWithCode(code, message);
        }
    }
}
