/*
 * Loads advertisement data and reports ad clicks for an AdvertActivity. Each request is a Request
 * built from the activity, a key string and a parameter map. The load call is kept so detachView
 * can cancel it. Click reports are enqueued without being kept, so detachView cannot cancel them.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.AdvertActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.AdBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

/**
 * 显示信息
 */
public class AdvertPresenter implements BasePresenter<ObjDataView> {
    AdvertActivity activity;
    private retrofit2.Call<ObjModeBean<AdBean>> adCall;

    public AdvertPresenter(ObjDataView mView) {
        this.attachView(mView);
    }

    public void loadAd() {
        Map<String, String> map = new HashMap<>();
        // The map is empty, so the load sends no parameters of its own.
        Request<Map<String, String>> request = new Request<>(activity, "YOUR_SIGN_KEY", map);
        adCall = ApiClient.create(ApiService.class).loadAd(request);
        adCall.enqueue(new AdCallback(this));
    }

    @Override
    public void attachView(ObjDataView view) {
        // The cast throws ClassCastException unless the view is an AdvertActivity.
        this.activity = (AdvertActivity) view;
    }

    @Override
    public void detachView() {
        if (adCall != null) {
            adCall.cancel();
            adCall = null;
        }
    }


    /**
     * 广告数据记录
     *
     * @param adid
     */
    public void recordAdClick(String adid) {
        Map<String, String> map = new HashMap<>();
        map.put("adid", adid);
        Request<Map<String, String>> request = new Request<>(activity, "YOUR_SIGN_KEY", map);
        ApiClient.create(ApiService.class).clickAd(request).enqueue(new ClickAdCallback(this));
    }
}
