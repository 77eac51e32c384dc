/*
 * Sends the card list returned by listSiteBalances to the presenter's showSuccess and errors to
 * showError. owner.view is checked when the reply arrives, and a null view drops both.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.UserCardsBean;

import java.util.List;

import retrofit2.Response;

class UserCardsCallback extends BaseCallback<ObjModeBean<List<UserCardsBean>>> {
    final UserCenterRequester owner;

    UserCardsCallback(UserCenterRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<UserCardsBean>>> response) {
        if (owner.view != null) {
            owner.view.showSuccess(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (owner.view != null) {
            owner.view.showError(code, error);
        }
    }
}
