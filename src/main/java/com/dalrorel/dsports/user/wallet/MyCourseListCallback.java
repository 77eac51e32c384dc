/*
 * Passes the course list from CoursePresenter.loadCourses to the presenter's fragment, or passes
 * on the failure code and message. The fragment field is read when the response arrives, and it is
 * null after detachView, so a late response is dropped.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CourseBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class MyCourseListCallback extends BaseCallback<ObjModeBean<List<CourseBean>>> {

    final CoursePresenter presenter;

    MyCourseListCallback(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<CourseBean>>> response) {
        if (presenter.fragment != null) {
            presenter.fragment.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, error);
        }
    }
}
