/*
 * Passes the common-package reply from SiteChooseComboPresenter to its activity: a successful body
 * to showData, a failure to loadDataFailureWithCode with the code and message.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ComboBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import java.util.List;

import retrofit2.Response;

/**
 * Delivers the common packages to the activity's showData; dropped once the activity is detached.
 */
class ComboListCallback extends BaseCallback<ObjModeBean<List<ComboBean>>> {
    final SiteChooseComboPresenter presenter;

    ComboListCallback(SiteChooseComboPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<ComboBean>>> response) {
        if (presenter.activity != null) {
            // Shares showData with ComboCallback and sends no request code, so the activity
            // receives both package lists through one method.
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
