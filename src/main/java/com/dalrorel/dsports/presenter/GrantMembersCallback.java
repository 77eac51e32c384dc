/*
 * Delivers the grant member list to the grant screen under fixed code 0, which keeps it apart from
 * the code 1 reply. Failures pass through with the server's code and message. Both are dropped
 * after detachView clears the activity.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.GrantMembers;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class GrantMembersCallback extends BaseCallback<ObjModeBean<List<GrantMembers>>> {
    final GrantUserPresenter owner;

    GrantMembersCallback(GrantUserPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onSuccess(final Response<ObjModeBean<List<GrantMembers>>> response) {
        if (owner.activity != null) {
            owner.activity.loadDataOKWithCode(0, response.body());
        }
    }

    @Override
    public void onFailure(int code,final String error) {
        if (owner.activity != null) {
            owner.activity.loadDataFailureWithCode(code, error);
        }
    }
}
