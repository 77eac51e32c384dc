package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.UnreadMsg;

import j.u;

/**
 * The unread-message result goes to showBalance. Failures are dropped without reaching the
 * presenter.
 */
class UnreadMsgCallback extends BaseCallback<ObjModeBean<UnreadMsg>> {
    final UserCenterRequester owner;

    UnreadMsgCallback(UserCenterRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(u<ObjModeBean<UnreadMsg>> response) {
        if (owner.view != null) {
            owner.view.showBalance(response.a());
        }
    }

    @Override
    public void onError(int code, String error) {
    }
}
