/*
 * Returns the tips reply to the sign-up screen under the code given by loadBase, as long as the
 * activity is still attached. A failed request is ignored, so the screen gets no failure callback
 * for it.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class TipsCallback extends BaseCallback<ObjModeBean<BaseBean>> {
    final int code;
    final SignUpPresenter owner;

    TipsCallback(SignUpPresenter presenter, int i) {
        this.owner = presenter;
        this.code = i;
    }

    @Override
    public void onSuccess(final Response<ObjModeBean<BaseBean>> response) {
        if (this.owner.activity != null) {
            this.owner.activity.loadDataOKWithCode(this.code, response.body());
        }
    }

    @Override
    public void onFailure(int i, final String str) {
    }
}
