package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.SportActiveActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.GetDetailById;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for the activity detail screen: the detail, and likes on its notices.
 */
public class SportActivePresenter implements BasePresenter<ObjDataView> {

    SportActiveActivity activity;
    private Call<ObjModeBean<CommonWealBean>> call;
    private Call<ObjModeBean> likeCall;

    public SportActivePresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        activity = (SportActiveActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        if (call != null) {
            call.cancel();
            call = null;
        }
        if (likeCall != null) {
            likeCall.cancel();
            likeCall = null;
        }
    }

    /**
     * The id is sent as the activityid field of a GetDetailById body; the detail comes back
     * through showData.
     */
    public void loadActivityDetail(String id) {
        GetDetailById data = new GetDetailById();
        data.setActivityid(id);
        call = ApiClient.create(ApiService.class).loadActivityDetails(new Request<GetDetailById>(activity, "EF99DEB6B708EEEC8580812823F54B1F", data));
        call.enqueue(new SportActiveCallback<ObjModeBean<CommonWealBean>>(this, -1));
    }

    /**
     * Likes a notice; position comes back with the result.
     */
    public void loadActivityInfo(int position, Map<String, String> data) {
        likeCall = ApiClient.create(ApiService.class).useLike(new Request<Map<String, String>>(activity, "EF99DEB6B708EEEC8580812823F54B1F", data));
        likeCall.enqueue(new SportActiveCallback<ObjModeBean>(this, position));
    }
}
