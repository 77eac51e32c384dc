/*
 * Reports the reply to loadGrantList to the grant screen under fixed code 1, which keeps it apart
 * from the member list sent with code 0. Failures are forwarded unchanged while the presenter
 * still holds the activity.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class GrantOkCallback extends BaseCallback<ObjModeBean> {
    final GrantUserPresenter owner;

    GrantOkCallback(GrantUserPresenter grantUserPresenter) {
        this.owner = grantUserPresenter;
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
