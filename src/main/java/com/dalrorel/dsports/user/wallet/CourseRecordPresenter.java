/*
 * Loads the current user's class attendance records. requestCourseRecordList wraps the caller's
 * body map and the fixed key string in a Request, enqueues listMyCourseRecords and keeps the call
 * for cancelRequest. CourseRecordCallback delivers the result to the view.
 */
package com.dalrorel.dsports.user.wallet;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CourseRecordBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.BasePresenter;
import com.dalrorel.dsports.user.MyCourseRecordListActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 上课记录列表业务逻辑
 *
 */
public class CourseRecordPresenter implements BasePresenter<ObjDataView> {
    /**
     * Read by CourseRecordCallback; null after detachView.
     */
    MyCourseRecordListActivity view;
    private Call<ObjModeBean<List<CourseRecordBean>>> call;

    public CourseRecordPresenter(ObjDataView v) {
        attachView(v);
    }


    /**
     * 取消数据请求
     */
    public void cancelRequest() {
        if (call != null) {
            call.cancel();
            // Cleared so a second cancel does nothing.
            call = null;
        }
    }

    @Override
    public void attachView(ObjDataView v) {
        // Requires a MyCourseRecordListActivity, otherwise ClassCastException.
        this.view = (MyCourseRecordListActivity) v;
    }

    @Override
    public void detachView() {
        // The view is cleared before cancelling, so callbacks that still run skip the update.
        view = null;
        cancelRequest();
    }

    /**
     * 请求我的上课记录数据
     * @param context
     * @param bodyParams
     */
    public void requestCourseRecordList(Context context, Map<String, String> bodyParams) {
        Request<Map<String, String>> req = new Request<>(context, "EF99DEB6B708EEEC8580812823F54B1F", bodyParams);
        // Overwrites any earlier call handle, so only the newest request can be cancelled.
        call = ApiClient.getInstance(ApiService.class).listMyCourseRecords(req);
        call.enqueue(new CourseRecordCallback(this));
    }

}
