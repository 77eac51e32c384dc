/*
 * Hands the result of adding an applicant to EditApplicantPresenter's activity, showing the body
 * on success and the code and message on failure. Like ApplicantCodeCallback, it stays silent once
 * the activity is null or finishing. Unlike it, success goes to showData rather than to a coded
 * handler.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class EditApplicantAddCallback extends BaseCallback<ObjModeBean<ApplicantBean>> {
    final EditApplicantPresenter presenter;

    EditApplicantAddCallback(EditApplicantPresenter p){
        presenter = p;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<ApplicantBean>> response) {
        if (presenter.activity == null || presenter.activity.isFinishing())return;
        presenter.activity.showData(response.body());
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity == null || presenter.activity.isFinishing())return;
        presenter.activity.loadDataFailureWithCode(code, msg);
    }
}
