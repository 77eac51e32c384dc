/*
 * Loads launch-screen data for a SplashActivity in two ways. loadStar sends a request directly and
 * hands the result to StarCallback. fetchStar delegates to a SignInRequester created with this
 * presenter. showStar and showError deliver results to the activity and drop them once it is null
 * or finishing. detachView clears the activity, cancels the requester and cancels any pending star
 * call.
 */
package com.dalrorel.dsports.presenter;

import android.content.Context;

import com.dalrorel.dsports.SplashActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.StarBean;
import com.dalrorel.dsports.request.SignInRequester;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

/**
 * 显示信息
 */
public class SplashPresenter implements BasePresenter<ObjDataView> {
    SplashActivity activity;
    private retrofit2.Call<ObjModeBean<StarBean>> starCall;
    private SignInRequester repository;

    public SplashPresenter(ObjDataView mView) {
        this.attachView(mView);
        repository = new SignInRequester(this);
    }

    @Override
    public void attachView(ObjDataView view) {
        // Throws ClassCastException unless the view is a SplashActivity.
        this.activity = (SplashActivity) view;
    }

    @Override
    public void detachView() {
        // Clearing the activity first turns showStar and showError into no-ops for anything that
        // arrives during cancellation.
        activity = null;
        repository.cancel();
        if (starCall != null) {
            starCall.cancel();
        }
    }

    public void loadStar(Context context, Map<String, String> map) {
        Request<Map<String, String>> request = new Request<>(context, "YOUR_SIGN_KEY", map);
        starCall = ApiClient.create(ApiService.class).loadStartPic(request);
        starCall.enqueue(new StarCallback(this));
    }

    /**
     * 获取启动页信息
     */
    public void fetchStar(Map<String, String> map) {
        // Passes the activity as it stands, which is null after detachView.
        repository.loadSignInfo(activity, map);
    }

    public void showStar(ObjModeBean objModeBean) {
        if (activity != null && !activity.isFinishing()) {
            activity.showData(objModeBean);
        }
    }

    public void showError(int code, String msg) {
        if (activity != null && !activity.isFinishing()) {
            activity.loadDataFailureWithCode(code, msg);
        }
    }
}
