/*
 * Passes the person-info body from UserCenterRequester.loadPersonInfo to the presenter's
 * showResult when the view is set. The failure handler is empty, so errors never reach the
 * presenter.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.PersonInfoBean;

import retrofit2.Response;

class PersonInfoCallback extends BaseCallback<ObjModeBean<PersonInfoBean>> {
    final UserCenterRequester owner;

    PersonInfoCallback(UserCenterRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<PersonInfoBean>> response) {
        if (owner.view != null) {
            owner.view.showResult(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {

    }
}
