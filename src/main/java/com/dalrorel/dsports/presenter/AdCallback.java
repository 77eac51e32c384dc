/*
 * Passes the outcome of an advert request back to the AdvertPresenter's activity: the success hook
 * shows the response body, and the failure hook reports the error code and message.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.AdBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class AdCallback extends BaseCallback<ObjModeBean<AdBean>> {
    final AdvertPresenter presenter;

    AdCallback(AdvertPresenter p){
        presenter = p;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<AdBean>> response) {
        // A null activity means the view has been detached, so the result is dropped.
        if (presenter.activity == null)return;
        presenter.activity.showData(response.body());
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity == null)return;
        presenter.activity.loadDataFailureWithCode(code, msg);
    }
}
