/*
 * Passes a list of ManagerItem results to the fragment held by ManagerPresenter. The response body
 * goes to showData on success, and the error code and message go to loadDataFailureWithCode on
 * failure. Both are skipped when the presenter's fragment field is null after detach.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ManagerItem;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

class ManagerItemCallback extends BaseCallback<ObjModeBean<List<ManagerItem>>> {
    ManagerItemCallback(ManagerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<ManagerItem>>> response) {
        if (owner.managerFragment != null) {
            owner.managerFragment.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (owner.managerFragment != null) {
            owner.managerFragment.loadDataFailureWithCode(code, msg);
        }
    }

    final ManagerPresenter owner;
}
