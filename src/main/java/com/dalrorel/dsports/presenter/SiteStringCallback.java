package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * The order sync reply is ignored; the activity has already moved on to the result screen.
 */
class SiteStringCallback extends BaseCallback<ObjModeBean<String>> {
    final PayApi presenter;

    SiteStringCallback(PayApi presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<String>> response) {
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
