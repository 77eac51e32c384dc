/*
 * Routes the reply of UserCenterRequester's countPayInfo call to the presenter's showUserInfo and
 * errors to showError. owner.view is read only when the reply arrives, so a null view drops the
 * result.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderCount;

import retrofit2.Response;

class OrderCountCallback extends BaseCallback<ObjModeBean<OrderCount>> {
    final UserCenterRequester owner;

    OrderCountCallback(UserCenterRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<OrderCount>> response) {
        if (owner.view != null) {
            owner.view.showUserInfo(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (owner.view != null) {
            owner.view.showError(code, error);
        }
    }

}
