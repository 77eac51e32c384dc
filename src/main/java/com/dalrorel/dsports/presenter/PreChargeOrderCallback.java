/*
 * Delivers the BaseBean result of PreChargePresenter.submitSignInfo to the fragment under the code
 * the caller chose, or forwards failures. Nothing happens after the fragment is cleared.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.ObjModeBean;

class PreChargeOrderCallback extends BaseCallback<ObjModeBean<BaseBean>> {
    final PreChargePresenter owner;
    final int code;

    PreChargeOrderCallback(PreChargePresenter owner, final int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<BaseBean>> response) {
        if (owner.fragment != null) {
            owner.fragment.loadDataOKWithCode(code, response.body());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // The parameter code shadows the field, so failures report the error code.
        if (owner.fragment != null) {
            owner.fragment.loadDataFailureWithCode(code, message);
        }
    }
}
