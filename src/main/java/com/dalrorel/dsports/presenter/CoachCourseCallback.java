/*
 * Forwards CoachCoursePresenter's reply to its activity: the body goes to showData on success, and
 * the error code and message go to loadDataFailureWithCode on failure.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Delivers the course details to the activity's showData.
 */
class CoachCourseCallback extends BaseCallback<ObjModeBean> {
    final CoachCoursePresenter presenter;

    CoachCourseCallback(CoachCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        // Both paths check activity first, so a reply arriving after the presenter loses its
        // screen updates nothing.
        if (presenter.activity != null) {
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
