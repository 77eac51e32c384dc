/*
 * Hands the unread-message reply to the user presenter's showBalance when the view is set. The
 * failure handler is empty, so errors never reach the presenter.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.UnreadMsg;

import retrofit2.Response;

class UnreadMsgCallback extends BaseCallback<ObjModeBean<UnreadMsg>> {
    final UserCenterRequester owner;

    UnreadMsgCallback(UserCenterRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<UnreadMsg>> response) {
        if (owner.view != null) {
            owner.view.showBalance(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
    }
}
