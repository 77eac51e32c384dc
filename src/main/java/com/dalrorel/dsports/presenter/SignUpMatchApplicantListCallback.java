/*
 * Relays the reply to SignUpMatchPresenter.listApplicants. A failure's code and message go to
 * loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import java.util.List;

import retrofit2.Response;

/**
 * Delivers the contact list to the activity's getList.
 */
class SignUpMatchApplicantListCallback extends BaseCallback<ObjModeBean<List<ApplicantBean>>> {
    final SignUpMatchPresenter presenter;

    SignUpMatchApplicantListCallback(SignUpMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<ApplicantBean>>> response) {
        // Skips delivery once detachView has nulled presenter.activity, or while the activity is
        // finishing.
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            // Using getList rather than showData keeps this reply off the path that
            // SignUpMatchCategoryCallback uses.
            presenter.activity.getList(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
