/*
 * One of four ManagerPresenter callbacks that differ only in the success code given to
 * loadDataOKWithCode (1 to 4); here it is 3, which marks this reply for the fragment.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Delivers the locker-finish result to the fragment under code 3; dropped once the fragment is detached.
 */
class ManagerCallbackThree extends BaseCallback<ObjModeBean> {
    final ManagerPresenter owner;

    ManagerCallbackThree(ManagerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        if (owner.managerFragment != null) {
            owner.managerFragment.loadDataOKWithCode(3, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // A failure carries the server's code rather than 3, so the code alone does not name the
        // failed action.
        if (owner.managerFragment != null) {
            owner.managerFragment.loadDataFailureWithCode(code, msg);
        }
    }
}
