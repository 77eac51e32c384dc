/*
 * Delivers the add-contact reply to the SignUpMatchActivity under the request code passed to
 * loadApplicantDetails. A detached or finishing activity is skipped.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class SignUpApplicantCallback extends BaseCallback<ObjModeBean<ApplicantBean>> {

    /**
     * Chosen by the caller so the activity can match the reply to its request; used for both
     * outcomes.
     */
    final int requestCode;
    final SignUpMatchPresenter presenter;

    SignUpApplicantCallback(SignUpMatchPresenter signUpPresenter3, int i) {
        this.presenter = signUpPresenter3;
        this.requestCode = i;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<ApplicantBean>> response) {
        // Checking isFinishing as well as null keeps a closing but still attached screen from
        // being updated.
        if (this.presenter.activity != null && !this.presenter.activity.isFinishing()) {
            this.presenter.activity.loadDataOKWithCode(this.requestCode, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Reports the failure under the request code rather than the error code.
        if (this.presenter.activity != null && !this.presenter.activity.isFinishing()) {
            this.presenter.activity.loadDataFailureWithCode(this.requestCode, msg);
        }
    }
}
