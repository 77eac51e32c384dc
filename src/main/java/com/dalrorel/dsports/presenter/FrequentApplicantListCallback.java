/*
 * Returns the applicant list requested by FrequentApplicantListPresenter to the presenter's
 * activity, or passes on the failure code and message if the request failed.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

/**
 * Callback for the FrequentApplicantListPresenter applicant list. It delivers the body to showData.
 */
class FrequentApplicantListCallback extends BaseCallback<ObjModeBean<List<ApplicantBean>>> {
    final FrequentApplicantListPresenter presenter;

    FrequentApplicantListCallback(FrequentApplicantListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Response<ObjModeBean<List<ApplicantBean>>> response) {

        // Delivery needs an attached activity that is not finishing; otherwise the reply is
        // dropped without notice.
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.showData(response.body());
        }
    }
    @Override
    public void onFailure(int errorCode, String errorMsg) {
        // The same guard applies to failures, so a closing screen gets no error callback either.
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}
