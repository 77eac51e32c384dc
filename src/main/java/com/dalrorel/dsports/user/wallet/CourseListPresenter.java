/*
 * Loads the current user's course list. requestCourseList wraps the caller's body map and the
 * fixed key string in a Request, enqueues listMyCourses and keeps the call so that cancelRequest
 * can stop it. CourseListCallback delivers the result to the view.
 */
package com.dalrorel.dsports.user.wallet;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CourseBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.BasePresenter;
import com.dalrorel.dsports.user.MyCourseListActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Description 我的课程列表
 *
 */
public class CourseListPresenter implements BasePresenter<ObjDataView> {
    /**
     * Read by CourseListCallback; null after detachView.
     */
    MyCourseListActivity view;
    private Call<ObjModeBean<List<CourseBean>>> call;

    public CourseListPresenter(ObjDataView v){
        attachView(v);
    }

    /**
     * 取消数据的请求
     */
    public void cancelRequest(){
        if(call != null){
            call.cancel();
            // Nulling the field makes repeated cancelRequest calls harmless.
            call = null;
        }
    }

    @Override
    public void attachView(ObjDataView v) {
        // Requires a MyCourseListActivity, otherwise ClassCastException.
        view = (MyCourseListActivity)v;
    }

    @Override
    public void detachView() {
        // The view is cleared before cancelling, so a callback that still runs sees null and skips
        // the update.
        this.view = null;
        cancelRequest();
    }

    /**
     * 请求课程列表数据
     * @param context
     * @param bodyParams
     */
    public void requestCourseList(Context context, Map<String,String> bodyParams){
        Request<Map<String,String>> req = new Request<>(context, "EF99DEB6B708EEEC8580812823F54B1F",bodyParams);
        // A new request overwrites call, so only the most recent one stays cancellable.
        call = ApiClient.getInstance(ApiService.class).listMyCourses(req);
        call.enqueue(new CourseListCallback(this));
    }
}
