/*
 * One of four ManagerPresenter callbacks that differ only in the success code given to
 * loadDataOKWithCode (1 to 4); this one sends 2 so the fragment knows which action replied.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Delivers the locker-open result to the fragment under code 2; dropped once the fragment is detached.
 */
class ManagerCallbackTwo extends BaseCallback<ObjModeBean> {
    final ManagerPresenter owner;

    ManagerCallbackTwo(ManagerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        if (owner.managerFragment != null) {
            owner.managerFragment.loadDataOKWithCode(2, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // On failure the server's code is passed instead of 2, the same as in the other three
        // callbacks.
        if (owner.managerFragment != null) {
            owner.managerFragment.loadDataFailureWithCode(code, msg);
        }
    }
}
