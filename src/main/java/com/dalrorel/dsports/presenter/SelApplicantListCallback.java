/*
 * Passes the applicant list reply to ApplicantListPresenter's activity. The response body goes to
 * showData, and a failure's code and message go to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

class SelApplicantListCallback extends BaseCallback<ObjModeBean<List<ApplicantBean>>> {
    /**
     * The presenter's activity is read when the reply arrives, not when the callback is built.
     */
    final ApplicantListPresenter presenter;

    SelApplicantListCallback(ApplicantListPresenter applicantListPresenter) {
        this.presenter = applicantListPresenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<ApplicantBean>>> response) {
        // Also skips a finishing activity, whose views may be going away; the other callbacks here
        // check only for null.
        if (this.presenter.activity != null && !this.presenter.activity.isFinishing()) {
            this.presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failures get the same attached-and-not-finishing check, so neither path touches a
        // finishing activity.
        if (this.presenter.activity != null && !this.presenter.activity.isFinishing()) {
            this.presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
