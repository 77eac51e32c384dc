package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.UserCardsBean;

import java.util.List;

import j.u;

/**
 * The card list goes to showSuccess. Errors use the same showError as the other user-center
 * callbacks.
 */
class UserCardsCallback extends BaseCallback<ObjModeBean<List<UserCardsBean>>> {
    final UserCenterRequester owner;

    UserCardsCallback(UserCenterRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(u<ObjModeBean<List<UserCardsBean>>> response) {
        if (owner.view != null) {
            owner.view.showSuccess(response.a());
        }
    }

    @Override
    public void onError(int code, String error) {
        if (owner.view != null) {
            owner.view.showError(code, error);
        }
    }
}
