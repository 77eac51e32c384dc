/*
 * Reports to PreCardPresenter's fragment whether a head picture exists. Success passes the body to
 * updateHeadCardState, and failure passes the code and message to onLoadResult. Nothing happens
 * while the fragment field is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ExistHeadPic;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class HeadPicCallback extends BaseCallback<ObjModeBean<ExistHeadPic>> {
    final PreCardPresenter presenter;

    HeadPicCallback(PreCardPresenter p){
        presenter = p;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<ExistHeadPic>> response) {
        if (presenter.fragment == null)return;
        presenter.fragment.updateHeadCardState(response.body());
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.fragment == null)return;
        presenter.fragment.onLoadResult(code, msg);
    }
}
