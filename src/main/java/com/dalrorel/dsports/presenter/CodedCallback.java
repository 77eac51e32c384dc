/*
 * Relays the outcome of a request made for AllReportPresenter to its activity, but only while the
 * presenter's activity field is non-null, with a failure carrying the server's own error code and
 * message.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Passes the caller's result code to the AllReportPresenter activity on success.
 */
class CodedCallback extends BaseCallback<ObjModeBean> {
    final AllReportPresenter owner;
    /**
     * Fixed per instance, which lets the activity tell which of its requests a success belongs to.
     */
    final int code;

    CodedCallback(final AllReportPresenter owner, int resCode) {
        this.owner = owner;
        this.code = resCode;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        if (owner.activity != null) {
            owner.activity.loadDataOKWithCode(code, response.body());
        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        if (owner.activity != null) {
            owner.activity.loadDataFailureWithCode(errCode, errMsg);
        }
    }

}
