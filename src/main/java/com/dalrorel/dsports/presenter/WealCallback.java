/*
 * Hands the CommonWealBean result of a GamePresenter request to its activity through the
 * ObjDataView methods, showing the data on success or passing the error code and message on
 * failure, and skipping both while the activity is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.view.ObjDataView;

import retrofit2.Response;

class WealCallback extends BaseCallback<ObjModeBean<CommonWealBean>>{

    final GamePresenter owner;

    WealCallback(final GamePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<CommonWealBean>> response) {
        if (owner.activity != null) {
            ((ObjDataView) owner.activity).showData(response.body());
        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        if (owner.activity != null) {
            ((ObjDataView) owner.activity).loadDataFailureWithCode(errCode, errMsg);
        }
    }
}
