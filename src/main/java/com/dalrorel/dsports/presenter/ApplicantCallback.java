/*
 * Delivers the result of an applicant request to the sign-up screen, tagged with the integer code
 * the presenter supplied, so the screen can tell which request answered.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class ApplicantCallback extends BaseCallback<ObjModeBean<ApplicantBean>> {
    /**
     * Sent back unchanged on both success and failure; the server's failure code i is not
     * forwarded.
     */
    final int code;
    final SignUpPresenter owner;

    ApplicantCallback(SignUpPresenter presenter, int i) {
        this.owner = presenter;
        this.code = i;
    }

    @Override
    public void onSuccess(final Response<ObjModeBean<ApplicantBean>> response) {
        // Skips delivery when the presenter has been detached or the activity is finishing.
        if (this.owner.activity != null && !this.owner.activity.isFinishing()) {
            this.owner.activity.loadDataOKWithCode(this.code, response.body());
        }
    }

    @Override
    public void onFailure(int i, final String str) {
        if (this.owner.activity != null && !this.owner.activity.isFinishing()) {
            this.owner.activity.loadDataFailureWithCode(this.code, str);
        }
    }
}
