/*
 * Presenter for the home screen fragment that sends home page, push registration and site list
 * requests. Each request is built with the fragment's context and given its own callback:
 * HomeCallback, HomeDataCallback and CbItemListCallback. The latest call of each kind is kept in a
 * field. cancel drops the view and cancels the home page call, while detachView only drops the
 * view.
 */
package com.dalrorel.dsports.presenter;

import android.support.v4.app.Fragment;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CbItem;
import com.dalrorel.dsports.bean.HomeData;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HomeDataPresenter implements BasePresenter<ObjDataView> {

    /**
     * Package-visible so the callbacks can read it; null once cancel or detachView has run.
     */
    ObjDataView fragment;
    private Call<ObjModeBean> registerCall;
    private Call<ObjModeBean<HomeData>> homeCall;
    private Call<ObjModeBean<List<CbItem>>> sitesCall;

    public HomeDataPresenter(ObjDataView view) {
        attachView(view);
    }

    public void loadHomePage() {
        ApiService apiService = ApiClient.create(ApiService.class);
        // The view must be a Fragment, since it is cast to get a Context; a null view throws
        // NullPointerException on getContext.
        Request<Void> request = new Request<>(((Fragment) this.fragment).getContext(), "EF99DEB6B708EEEC8580812823F54B1F");
        homeCall = apiService.loadHomePage(request);
        homeCall.enqueue(new HomeCallback(this));
    }

    public void cancel() {
        // Dropping the view first means HomeDataCallback discards any result arriving later.
        this.fragment = null;
        if (null != homeCall) {
            homeCall.cancel();
            homeCall = null;
        }
    }

    @Override
    public void attachView(ObjDataView view) {
        this.fragment = view;
    }

    public void registerJpush(Map<String, String> param) {
        Request<Map<String, String>> mapRequest = new Request<>(((Fragment) this.fragment).getContext(), "EF99DEB6B708EEEC8580812823F54B1F", param);
        ApiService apiService = ApiClient.create(ApiService.class);
        registerCall = apiService.registerJpush(mapRequest);
        // The reply reaches the fragment through HomeDataCallback under code 2.
        registerCall.enqueue(new HomeDataCallback(this));
    }

    @Override
    public void detachView() {
        this.fragment = null;
    }

    public void loadSites(Map<String, String> param) {
        // Same precondition as loadHomePage: an attached Fragment view is required for the
        // context.
        Request<Map<String, String>> mapRequest = new Request<>(((Fragment) this.fragment).getContext(), "EF99DEB6B708EEEC8580812823F54B1F", param);
        ApiService apiService = ApiClient.create(ApiService.class);
        sitesCall = apiService.listSitesCb(mapRequest);
        sitesCall.enqueue(new CbItemListCallback(this));
    }
}
