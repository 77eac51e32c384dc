package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

/**
 * Code -1 is the detail (showData or loadDataFailureWithCode); any other code is a liked notice's
 * position (loadDataOKWithCode or goodFail). Nothing is delivered after detach.
 */
class SportActiveCallback<T extends ObjModeBean> extends BaseCallback<T> {
    final SportActivePresenter owner;
    final int code;

    SportActiveCallback(SportActivePresenter owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onSuccess(retrofit2.Response<T> response) {
        if (owner.activity == null) {
            return;
        }
        if (code == -1) {
            owner.activity.showData(response.body());
        } else {
            owner.activity.loadDataOKWithCode(code, response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        if (owner.activity == null) {
            return;
        }
        if (code == -1) {
            owner.activity.loadDataFailureWithCode(errorCode, msg);
        } else {
            owner.activity.goodFail(code, msg);
        }
    }
}
