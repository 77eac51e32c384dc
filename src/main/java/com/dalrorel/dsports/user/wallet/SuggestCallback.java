/*
 * Passes the suggestion list reply to the activity held by FeedbackPresenter, tagged with code 1.
 * On failure it reports the same code 1 with the error message instead of the server code.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SuggesBean;

import java.util.List;

import retrofit2.Response;

// 建议成功回调。

class SuggestCallback extends BaseCallback<ObjModeBean<List<SuggesBean>>>{

    final FeedbackPresenter presenter;
    SuggestCallback(FeedbackPresenter pre){this.presenter = pre;}

    @Override
    public void onSuccess(Response<ObjModeBean<List<SuggesBean>>> response) {
        // Success is dropped when the presenter's activity is null.
        if(presenter.activity != null)
            presenter.activity.loadDataOKWithCode(1,response.body());
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        presenter.activity.loadDataFailureWithCode(1,errorMsg);
    }
}
