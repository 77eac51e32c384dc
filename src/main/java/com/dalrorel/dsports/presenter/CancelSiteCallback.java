/*
 * Forwards the cancel-order reply to the cancel screen: fixed code 1 on success, or the server's
 * failure code and message otherwise. It does nothing once detachView has cleared the presenter's
 * activity.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class CancelSiteCallback extends BaseCallback<ObjModeBean> {
    final CancelSitePresenter owner;

    CancelSiteCallback(CancelSitePresenter cancelSitePresenter) {
        this.owner = cancelSitePresenter;
    }

    @Override
    public void onSuccess(final Response<ObjModeBean> response) {
        if (this.owner.activity != null) {
            this.owner.activity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFailure(int i,final String str) {
        if (this.owner.activity != null) {
            this.owner.activity.loadDataFailureWithCode(i, str);
        }
    }
}
