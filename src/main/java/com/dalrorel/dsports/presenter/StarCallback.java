/*
 * Returns SplashPresenter's StarBean reply to its activity. A success is tagged with code 1 for
 * loadDataOKWithCode, and a failure forwards the code and message. Both hooks stop when the
 * activity field is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.StarBean;

import retrofit2.Response;

class StarCallback extends BaseCallback<ObjModeBean<StarBean>> {
    final SplashPresenter presenter;

    StarCallback(SplashPresenter p){
        presenter = p;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<StarBean>> response) {
        if (presenter.activity == null)return;
        presenter.activity.loadDataOKWithCode(1, response.body());
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity == null)return;
        presenter.activity.loadDataFailureWithCode(code, msg);
    }
}
