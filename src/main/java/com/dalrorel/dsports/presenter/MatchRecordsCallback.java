/*
 * Forwards a list of match items from a SportsPresenter request to its activity, or the failure
 * code and message, doing nothing when the activity reference is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.MatchItemBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class MatchRecordsCallback extends BaseCallback<ObjModeBean<List<MatchItemBean>>> {


    final SportsPresenter owner;

    MatchRecordsCallback(final SportsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<MatchItemBean>>> response) {
        // Checked at delivery because the response arrives asynchronously, possibly after the
        // presenter's activity has been cleared.
        if (owner.activity != null) {
            owner.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (owner.activity != null) {
            owner.activity.loadDataFailureWithCode(code, message);
        }
    }
}
