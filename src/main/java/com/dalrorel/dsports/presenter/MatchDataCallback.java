/*
 * Shows a list of match items returned for a SportsPresenter request on the owner's activity, or
 * hands it the failure code and message.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.MatchItemBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class MatchDataCallback extends BaseCallback<ObjModeBean<List<MatchItemBean>>> {

    final SportsPresenter owner;

    MatchDataCallback(final SportsPresenter owner) {
        this.owner = owner;
    }


    @Override
    public void onSuccess(Response<ObjModeBean<List<MatchItemBean>>> response) {
        // The activity is read when the response arrives, not when the request was made.
        owner.activity.showData(response.body());
    }

    @Override
    public void onFailure(int code, String message) {
        owner.activity.loadDataFailureWithCode(code, message);
    }
}
