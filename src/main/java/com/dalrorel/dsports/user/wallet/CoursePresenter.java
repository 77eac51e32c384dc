/*
 * Loads the member's course list for a MyAllCourseFragment through ApiService.listMyCourses,
 * passing the caller's parameters through unchanged. MyCourseListCallback returns the result
 * through the package-visible fragment field. detachView clears the fragment and cancels the
 * stored call, so a late response finds null and is dropped.
 */
package com.dalrorel.dsports.user.wallet;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CourseBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.BasePresenter;
import com.dalrorel.dsports.user.MyAllCourseFragment;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CoursePresenter implements BasePresenter<ObjDataView> {

    MyAllCourseFragment fragment;
    private Call<ObjModeBean<List<CourseBean>>> courseListCall;

    public CoursePresenter(ObjDataView objDataView) {
        attachView(objDataView);
    }

    public void loadCourses(Context context, Map<String, String> params) {
        Request<Map<String, String>> listRequest = new Request<>(context, "YOUR_APP_KEY", params);
        courseListCall = ApiClient.create(ApiService.class).listMyCourses(listRequest);
        // Only the latest call is stored, so detachView cancels the most recent request.
        courseListCall.enqueue(new MyCourseListCallback(this));
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        // The cast throws ClassCastException unless the view is a MyAllCourseFragment.
        fragment = (MyAllCourseFragment)objDataView;
    }

    @Override
    public void detachView() {
        // The fragment is cleared before cancelling, so a callback that races the cancel still
        // sees null.
        fragment = null;
        if(courseListCall != null) {
            courseListCall.cancel();
        }
    }
}
