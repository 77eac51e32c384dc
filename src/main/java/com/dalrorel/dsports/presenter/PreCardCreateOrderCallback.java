/*
 * Returns the created order for PreCardPresenter to its fragment. On success the OrderBean body
 * goes to showData, and on failure the code and message go to loadDataFailureWithCode, unless the
 * fragment field is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;

import retrofit2.Response;

class PreCardCreateOrderCallback extends BaseCallback<ObjModeBean<OrderBean>> {
    final PreCardPresenter presenter;

    PreCardCreateOrderCallback(PreCardPresenter p){
        presenter = p;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<OrderBean>> response) {
        if (presenter.fragment == null)return;
        presenter.fragment.showData(response.body());
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.fragment == null)return;
        presenter.fragment.loadDataFailureWithCode(code, msg);
    }
}
