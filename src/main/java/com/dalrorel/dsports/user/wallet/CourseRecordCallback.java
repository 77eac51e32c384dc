/*
 * Passes the class-record list reply from CourseRecordPresenter.requestCourseRecordList to the
 * presenter's view through showData, or the error code and message on failure.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CourseRecordBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

/**
 * 我的课程上课记录回调
 */
class CourseRecordCallback extends BaseCallback<ObjModeBean<List<CourseRecordBean>>> {
    final CourseRecordPresenter presenter;

    CourseRecordCallback(CourseRecordPresenter p){this.presenter = p;}

    @Override
    public void onSuccess(Response<ObjModeBean<List<CourseRecordBean>>> response) {
        // Both branches skip a detached (null) or finishing view, so late replies are dropped.
        if(presenter.view != null && !presenter.view.isFinishing()){
            presenter.view.showData(response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if(presenter.view != null && !presenter.view.isFinishing())
            presenter.view.loadDataFailureWithCode(errorCode,errorMsg);
    }
}
