/*
 * Callback for the pay presenter's string-valued request. It ignores both success and failure, so
 * no screen is updated either way.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class NoopCallback extends BaseCallback<ObjModeBean<String>> {
    final PayPresenter owner;

    NoopCallback(PayPresenter payPresenter) {
        this.owner = payPresenter;
    }

    @Override
    public void onSuccess(final Response<ObjModeBean<String>> response) {
    }

    @Override
    public void onFailure(int i,final String str) {
    }
}
