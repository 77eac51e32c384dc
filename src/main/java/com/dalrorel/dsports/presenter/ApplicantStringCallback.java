/*
 * Forwards the outcome of a FrequentApplicantListPresenter request to that presenter's activity.
 * Success is reported under the fixed code 1, distinct from the 2 that ApplicantStatusCallback
 * uses.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class ApplicantStringCallback extends BaseCallback<ObjModeBean<String>>{
    final FrequentApplicantListPresenter presenter;

    ApplicantStringCallback(FrequentApplicantListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Response<ObjModeBean<String>> response) {

        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataOKWithCode(1, response.body());
        }
    }
    @Override
    public void onFailure(int errorCode, String errorMsg) {

        // A failure passes errorCode rather than 1, so the screen cannot match it to this request
        // by code alone.
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}
