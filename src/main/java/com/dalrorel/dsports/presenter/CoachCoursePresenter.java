/*
 * Loads coach course details for a CoachCourseBuyActivity and hands the reply to
 * CoachCourseCallback. The single in-flight call is kept in a field so detachView can cancel it.
 * The attached activity also serves as the request context, so attachView must run first.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.CoachCourseBuyActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

@SuppressWarnings("unchecked")
public class CoachCoursePresenter implements BasePresenter<ObjDataView> {

    CoachCourseBuyActivity activity;
    Call<ObjModeBean> call;

    public CoachCoursePresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        // The view must be a CoachCourseBuyActivity, or the cast throws ClassCastException.
        this.activity = (CoachCourseBuyActivity) view;
    }

    public void loadCourseDetails(String cocoid) {
        Map<String, String> params = new HashMap<>();
        params.put("cocoid", cocoid);
        params.put("version", "2.1");
        Request<Map<String, String>> mapRequest = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", params);
        ApiService apiService = ApiClient.create(ApiService.class);
        // Replaces any earlier call, so detachView can cancel only the most recent request.
        call = apiService.loadCourseDetails(mapRequest);
        call.enqueue(new CoachCourseCallback(this));
    }


    @Override
    public void detachView() {
        // The null check makes a second detachView, or one before any load, do nothing beyond
        // clearing the activity.
        if (null != call) {
            call.cancel();
            call = null;
        }
        this.activity = null;
    }
}
