/*
 * Reports the outcome of ReportPresenter.loadReportsPage to its fragment, tagging a success with
 * the code supplied at construction, while a failure carries the server's error code; nothing is
 * sent while the fragment is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class ResultCallback extends BaseCallback<ObjModeBean> {

    final ReportPresenter owner;
    /**
     * Lets the fragment match this success to the request that asked for it.
     */
    final int code;

    ResultCallback(final ReportPresenter owner, int resCode) {
        this.owner = owner;
        this.code = resCode;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {

        if (owner.fragment != null) {
            owner.fragment.loadDataOKWithCode(code, response.body());
        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {

        if (owner.fragment != null) {
            owner.fragment.loadDataFailureWithCode(errCode, errMsg);
        }
    }

}
