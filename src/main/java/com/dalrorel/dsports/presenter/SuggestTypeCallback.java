/*
 * Shows the suggestion-type list from a FeedBackPresenter request through the activity's showData,
 * or forwards the failure code and message. Each path first checks that the activity is set and
 * not finishing, so a response that arrives while the screen closes never reaches it.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SuggestTypeBean;

import java.util.List;

class SuggestTypeCallback extends BaseCallback<ObjModeBean<List<SuggestTypeBean>>> {
    final FeedBackPresenter presenter;

    SuggestTypeCallback(FeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<SuggestTypeBean>>> response) {
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataFailureWithCode(code, message);
        }
    }
}
