/*
 * Forwards the pay presenter's sign reply to its view with fixed success code 0, or passes the
 * failure code and message on. Both are dropped when the view field is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignBean;

import retrofit2.Response;

class SignCallback extends BaseCallback<ObjModeBean<SignBean>> {
    final PayPresenter owner;

    SignCallback(PayPresenter payPresenter) {
        this.owner = payPresenter;
    }

    @Override
    public void onSuccess(final Response<ObjModeBean<SignBean>> response) {
        if (this.owner.view != null) {
            this.owner.view.loadDataOKWithCode(0, response.body());
        }
    }

    @Override
    public void onFailure(int i,final String str) {
        if (this.owner.view != null) {
            this.owner.view.loadDataFailureWithCode(i, str);
        }
    }
}
