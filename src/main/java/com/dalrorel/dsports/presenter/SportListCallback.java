/*
 * Delivers a SportSimpleInfo list to the activity held by PayResultPresenter. Both success and
 * failure reach the activity tagged with the request code given at construction, so the screen can
 * tell which load it concerns. Nothing is delivered once the activity is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SportSimpleInfo;

import java.util.List;

class SportListCallback extends BaseCallback<ObjModeBean<List<SportSimpleInfo>>> {
    final PayResultPresenter owner;
    final int requestCode;

    SportListCallback(PayResultPresenter owner, int requestCode) {
        this.owner = owner;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<SportSimpleInfo>>> response) {
        if (owner.activity != null) {
            owner.activity.loadDataOKWithCode(requestCode, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (owner.activity != null) {
            owner.activity.loadDataFailureWithCode(requestCode, msg);
        }
    }
}
