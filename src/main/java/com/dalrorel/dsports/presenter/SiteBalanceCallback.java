/*
 * Relays the reply to PayApi.changeSiteBalance to the PayBySelf activity. Success goes under the
 * fixed code 2, and failure keeps the server's code and message.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class SiteBalanceCallback extends BaseCallback<ObjModeBean<String>> {

    final PayApi presenter;

    SiteBalanceCallback(PayApi payApi) {
        this.presenter = payApi;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<String>> response) {
        // The activity field is read at reply time, so after detachView the result is dropped.
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataOKWithCode(2, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
