/*
 * Passes the result of creating an appointment order back to SiteChooseComboPresenter's activity.
 * A success uses code 0, so it arrives in the same loadDataOKWithCode handler that the tips
 * replies reach with their own codes.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;

import retrofit2.Response;

class ComboOrderCallback extends BaseCallback<ObjModeBean<OrderBean>> {

    final SiteChooseComboPresenter presenter;
    ComboOrderCallback(SiteChooseComboPresenter p){
        presenter = p;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<OrderBean>> response) {
        if (presenter.activity == null)return;
        presenter.activity.loadDataOKWithCode(0, response.body());
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity == null)return;
        presenter.activity.loadDataFailureWithCode(code, msg);
    }
}
