/*
 * Delivers a coach-list reply body to owner.listener.showData and errors to showFailure. The
 * listener is read when each reply arrives, and nothing is delivered if it is null.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class CoachListCallback extends BaseCallback<ObjModeBean<List<CoachBean>>> {
    final CoachListLoader owner;

    CoachListCallback(CoachListLoader loader) {
        owner = loader;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<CoachBean>>> response) {
        if (owner.listener != null) {
            owner.listener.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (owner.listener != null) {
            owner.listener.showFailure(code, error);
        }
    }
}
