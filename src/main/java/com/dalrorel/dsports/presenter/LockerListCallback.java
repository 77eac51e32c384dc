/*
 * Delivers the locker list reply to the presenter's booking fragment: on success the whole reply
 * envelope goes to showData, and on failure its code and message go to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.LockerBookBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class LockerListCallback extends BaseCallback<ObjModeBean<List<LockerBookBean>>> {

    final LockerBookPresenter presenter;

    LockerListCallback(LockerBookPresenter lockerBookPresenter) {
        this.presenter = lockerBookPresenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<LockerBookBean>>> response) {
        // When the presenter's fragment is null, the reply is dropped instead of being delivered.
        if (this.presenter.fragment != null) {
            this.presenter.fragment.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (this.presenter.fragment != null) {
            this.presenter.fragment.loadDataFailureWithCode(code, msg);
        }
    }
}
