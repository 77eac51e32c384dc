/*
 * Serves ReportPresenter's report-list request and drops results once the presenter's fragment has
 * been cleared.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ReportBean;

import java.util.List;

/**
 * The report list goes to showData; failures go to loadDataFailureWithCode.
 */
class ReportListCallback extends BaseCallback<ObjModeBean<List<ReportBean>>> {
    /**
     * The fragment is read through owner when the response arrives, not captured at creation, so
     * clearing it later takes effect.
     */
    final ReportPresenter owner;

    ReportListCallback(ReportPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<ReportBean>>> response) {
        if (owner.fragment != null) {
            owner.fragment.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (owner.fragment != null) {
            // The code and message pass through unchanged.
            owner.fragment.loadDataFailureWithCode(code, message);
        }
    }
}
