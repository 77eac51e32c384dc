/*
 * Routes the result of a single-applicant lookup by conid back to the sign-up screen, and delivers
 * nothing to a detached or finishing activity.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class ApplicantDetailCallback extends BaseCallback<ObjModeBean<ApplicantBean>> {
    /**
     * Sent with a successful result so the screen can identify the request.
     */
    final int code;
    final SignUpPresenter owner;

    ApplicantDetailCallback(SignUpPresenter presenter, int i) {
        this.owner = presenter;
        this.code = i;
    }

    @Override
    public void onSuccess(final Response<ObjModeBean<ApplicantBean>> response) {
        if (owner.activity != null && !owner.activity.isFinishing()) {
            owner.activity.loadDataOKWithCode(code, response.body());
        }
    }

    @Override
    public void onFailure(int code,final String error) {
        if (owner.activity != null && !owner.activity.isFinishing()) {
            owner.activity.loadDataFailureWithCode(code, error);
        }
    }
}
