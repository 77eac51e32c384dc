/*
 * Returns the tips request result to SiteChooseComboPresenter's activity, labelling a success with
 * the code the caller chose in submitSignAction.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class ComboBaseCallback extends BaseCallback<ObjModeBean<BaseBean>> {

    final SiteChooseComboPresenter presenter;
    /**
     * This caller-chosen code is echoed to loadDataOKWithCode on success.
     */
    final int code;
    ComboBaseCallback(SiteChooseComboPresenter p,int code){
        presenter = p;
        this.code =code;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<BaseBean>> response) {
        if (presenter.activity == null)return;
        presenter.activity.loadDataOKWithCode(code, response.body());
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity == null)return;
        presenter.activity.loadDataFailureWithCode(code, msg);
    }
}
