/*
 * One of four ManagerPresenter callbacks that differ only in the success code given to
 * loadDataOKWithCode (1 to 4); this one uses 4 so the fragment can tell the reply apart.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Delivers the light-off result to the fragment under code 4; dropped once the fragment is detached.
 */
class ManagerCallbackFour extends BaseCallback<ObjModeBean> {
    final ManagerPresenter owner;

    ManagerCallbackFour(ManagerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        if (owner.managerFragment != null) {
            owner.managerFragment.loadDataOKWithCode(4, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // A failure passes the server's code, not 4, so it does not show which of the four actions
        // failed.
        if (owner.managerFragment != null) {
            owner.managerFragment.loadDataFailureWithCode(code, msg);
        }
    }
}
