package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.CommonWealActivity;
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
 * Presenter for the charity detail screen: the detail, and likes on its notices.
 */
public class CommonWealPresenter implements BasePresenter<ObjDataView> {

    CommonWealActivity activity;
    private Call<ObjModeBean<CommonWealBean>> call;
    private Call<ObjModeBean> likeCall;

    public CommonWealPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        activity = (CommonWealActivity) view;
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
     * The id is sent as the cwlid field of a GetDetailById body.
     */
    public void loadDetail(String id) {
        GetDetailById data = new GetDetailById();
        data.setCwlid(id);
        call = ApiClient.create(ApiService.class).loadCommonWealDetails(new Request<GetDetailById>(activity, "EF99DEB6B708EEEC8580812823F54B1F", data));
        call.enqueue(new CommonWealDetailCallback(this));
    }

    /**
     * Likes a notice; code is the notice's index and comes back with the result.
     */
    public void loadCommonWeal(int code, Map<String, String> data) {
        likeCall = ApiClient.create(ApiService.class).useLike(new Request<Map<String, String>>(activity, "EF99DEB6B708EEEC8580812823F54B1F", data));
        likeCall.enqueue(new CommonWealLikeCallback(this, code));
    }
}
