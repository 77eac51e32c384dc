/*
 * Passes the course list reply from CourseListPresenter.requestCourseList to the presenter's view
 * through showData, or the error code and message on failure.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CourseBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

/**
 * 我的课程列表请求回调
 *
 */
class CourseListCallback extends BaseCallback<ObjModeBean<List<CourseBean>>> {
    final CourseListPresenter presenter;

    CourseListCallback(CourseListPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<CourseBean>>> response) {
        // Both branches check for a detached (null) or finishing view before touching it.
        if(presenter.view != null && !presenter.view.isFinishing()){
            presenter.view.showData(response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if(presenter.view != null && !presenter.view.isFinishing()){
            presenter.view.loadDataFailureWithCode(errorCode,errorMsg);
        }
    }
}
