/*
 * Returns a contact loaded by loadContact to the SignUpMatchActivity. Success is tagged with the
 * caller's request code, and failure with the server's error code.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class SignUpContactCallback extends BaseCallback<ObjModeBean<ApplicantBean>> {

    final int requestCode;
    final SignUpMatchPresenter presenter;

    SignUpContactCallback(SignUpMatchPresenter signUpPresenter3, int i) {
        this.presenter = signUpPresenter3;
        this.requestCode = i;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<ApplicantBean>> response) {
        // Both outcomes are skipped when the activity is null or finishing.
        if (this.presenter.activity != null && !this.presenter.activity.isFinishing()) {
            this.presenter.activity.loadDataOKWithCode(this.requestCode, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (this.presenter.activity != null && !this.presenter.activity.isFinishing()) {
            // Unlike SignUpApplicantCallback, this passes the server's error code, so the failure
            // code is not the request code.
            this.presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
