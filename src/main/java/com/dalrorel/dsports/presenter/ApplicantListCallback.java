/*
 * Hands the applicant list reply to the sign-up screen's getList, or passes the failure code and
 * message through; both are dropped once the presenter's activity reference is cleared.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class ApplicantListCallback extends BaseCallback<ObjModeBean<List<ApplicantBean>>> {
    final SignUpPresenter owner;

    ApplicantListCallback(SignUpPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onSuccess(final Response<ObjModeBean<List<ApplicantBean>>> response) {
        // Unlike the single-applicant callbacks, this does not check whether the activity is
        // finishing.
        if (owner.activity != null) {
            owner.activity.getList(response.body());
        }
    }

    @Override
    public void onFailure(int code,final String error) {
        if (owner.activity != null) {
            owner.activity.loadDataFailureWithCode(code, error);
        }
    }
}
