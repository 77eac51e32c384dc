/*
 * Delivers a coach list response to the activity held by PayResultPresenter, tagged with the
 * request code given at construction so the screen can tell which load finished. Failures pass the
 * server code and message through. Nothing is delivered once the presenter's activity field is
 * null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

class CoachListCallback extends BaseCallback<ObjModeBean<List<CoachBean>>> {
    final PayResultPresenter owner;
    final int requestCode;

    CoachListCallback(PayResultPresenter owner, int requestCode) {
        this.owner = owner;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<CoachBean>>> response) {
        if (owner.activity != null) {
            owner.activity.loadDataOKWithCode(requestCode, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (owner.activity != null) {
            owner.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
