/*
 * Reports the result of a locker appointment order to the fragment held by LockerBookPresenter.
 * Success goes to loadDataOKWithCode with request code 0 and the response body, and failure passes
 * the code and message. Nothing is reported once the fragment has been detached.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;

class LockerOrderCallback extends BaseCallback<ObjModeBean<OrderBean>> {

    LockerOrderCallback(LockerBookPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<OrderBean>> response) {
        if (owner.fragment != null) {
            owner.fragment.loadDataOKWithCode(0, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (owner.fragment != null) {
            owner.fragment.loadDataFailureWithCode(code, msg);
        }
    }

    final LockerBookPresenter owner;
}
