/*
 * Reports the applicant lookup result to EditApplicantPresenter's activity. A success is tagged
 * with code 1 for loadDataOKWithCode, and a failure forwards the code and message unchanged.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class ApplicantCodeCallback extends BaseCallback<ObjModeBean<ApplicantBean>> {
    final EditApplicantPresenter presenter;

    ApplicantCodeCallback(EditApplicantPresenter p){
        presenter = p;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<ApplicantBean>> response) {
        // Both hooks also stop when the activity is finishing, not only when it has been detached.
        if (presenter.activity == null || presenter.activity.isFinishing())return;
        presenter.activity.loadDataOKWithCode(1, response.body());
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity == null || presenter.activity.isFinishing())return;
        presenter.activity.loadDataFailureWithCode(code, msg);
    }
}
