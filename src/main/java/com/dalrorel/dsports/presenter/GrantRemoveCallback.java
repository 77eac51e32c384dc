/*
 * Callback enqueued by GrantSiteBookPresenter.loadGrantInfo; it reads the presenter's activity
 * field when the reply arrives, so delivery follows whatever view is attached then.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

/**
 * A removed grantee reaches the activity as code 0. Both outcomes are dropped after detach.
 */
class GrantRemoveCallback extends BaseCallback<ObjModeBean> {
    final GrantSiteBookPresenter owner;

    GrantRemoveCallback(GrantSiteBookPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean> response) {
        if (owner.activity != null) {
            owner.activity.loadDataOKWithCode(0, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failures pass the server's code on unchanged instead of 0.
        if (owner.activity != null) {
            owner.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
