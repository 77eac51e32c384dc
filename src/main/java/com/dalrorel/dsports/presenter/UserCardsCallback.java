/*
 * Passes the user's card list from the server to the activity held by SiteBalancePresenter. The
 * response body goes to showData on success, and the code and message go to
 * loadDataFailureWithCode on failure. Both are skipped once the presenter's activity is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.UserCardsBean;

import java.util.List;

class UserCardsCallback extends BaseCallback<ObjModeBean<List<UserCardsBean>>> {
    UserCardsCallback(SiteBalancePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<UserCardsBean>>> response) {
        if (owner.activity != null) {
            owner.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (owner.activity != null) {
            owner.activity.loadDataFailureWithCode(code, msg);
        }
    }

    final SiteBalancePresenter owner;
}
