/*
 * Passes the suggestion type list to the activity held by FeedbackPresenter through showData. On
 * failure it passes the error code and message to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SuggestTypeBean;

import java.util.List;

import retrofit2.Response;

class SuggestTypeCallback extends BaseCallback<ObjModeBean<List<SuggestTypeBean>>>{

    final FeedbackPresenter presenter;

    SuggestTypeCallback(FeedbackPresenter p){this.presenter = p;}

    @Override
    public void onSuccess(Response<ObjModeBean<List<SuggestTypeBean>>> response) {
        // Both branches skip a null or finishing activity, so a reply after the screen closes
        // changes nothing.
        if(presenter.activity != null && !presenter.activity.isFinishing()){
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if(presenter.activity != null && !presenter.activity.isFinishing())
            presenter.activity.loadDataFailureWithCode(errorCode,errorMsg);
    }
}
