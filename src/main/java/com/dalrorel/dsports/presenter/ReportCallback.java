/*
 * Delivers the report entries from ReportPresenter.loadObjectReports to its SignReportFragment, or
 * the error code and message on failure, in both cases only when the fragment reference is
 * non-null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ReportBean;

import java.util.List;

import retrofit2.Response;

class ReportCallback extends BaseCallback<ObjModeBean<List<ReportBean>>> {

    final ReportPresenter owner;

    ReportCallback(final ReportPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<ReportBean>>> response) {
        // The body is read once and passed on as it stands.
        ObjModeBean<List<ReportBean>> listResponse = response.body();
        if (owner.fragment != null) {
            owner.fragment.showData(listResponse);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (owner.fragment != null) {
            owner.fragment.loadDataFailureWithCode(code, message);
        }
    }
}
