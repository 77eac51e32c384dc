/*
 * Reports a tips reply to PreCardPresenter's fragment, tagging a success with the code given at
 * construction so that loadDataOKWithCode receives it.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class PreCardTipsCallback extends BaseCallback<ObjModeBean<BaseBean>> {
    final PreCardPresenter presenter;
    final int code;
    PreCardTipsCallback(PreCardPresenter p, int code){
        presenter = p;
        this.code = code;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<BaseBean>> response) {
        if (presenter.fragment == null)return;
        presenter.fragment.loadDataOKWithCode(code, response.body());
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.fragment == null)return;
        presenter.fragment.loadDataFailureWithCode(code, msg);
    }
}
