/*
 * Passes a card-package reply to the activity of a PreBuyCardPresenter, with failures going to
 * loadDataFailureWithCode with their code and message.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.PreChargeCardBean;

import retrofit2.Response;

/**
 * Delivers the site's card packages to the activity's showData.
 */
class PreChargeCardCallback extends BaseCallback<ObjModeBean<PreChargeCardBean>> {
    final PreBuyCardPresenter presenter;

    PreChargeCardCallback(PreBuyCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<PreChargeCardBean>> response) {
        // presenter.activity is read when the reply arrives. A null activity drops it, while a
        // finishing activity still receives it.
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
