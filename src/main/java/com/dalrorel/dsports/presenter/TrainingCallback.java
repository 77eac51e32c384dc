package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

/**
 * Code 0 delivers a training page through showData, any other code goes to loadDataOKWithCode.
 * Nothing reaches the fragment after release.
 */
class TrainingCallback<T extends ObjModeBean> extends BaseCallback<T> {
    final TrainingPresenter owner;
    final int code;

    TrainingCallback(TrainingPresenter owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onSuccess(retrofit2.Response<T> response) {
        if (owner.fragment == null) {
            return;
        }
        if (code == 0) {
            owner.fragment.showData(response.body());
        } else {
            owner.fragment.loadDataOKWithCode(code, response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        if (owner.fragment != null) {
            owner.fragment.loadDataFailureWithCode(errorCode, msg);
        }
    }
}
