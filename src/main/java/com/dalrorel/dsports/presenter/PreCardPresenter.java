/*
 * Sends three requests for a PreCardFragment: creating an appointment order from a caller-built
 * map, checking a member's card head picture, and loading tips for a type and object id. Each
 * builds a Request from the fragment's context or activity, a key string and the map, then stores
 * its Call in a field and enqueues a matching callback. detachView cancels pending calls and
 * clears the fragment.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.PreCardFragment;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.ExistHeadPic;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

/**
 * 约战
 */
public class PreCardPresenter implements BasePresenter<ObjDataView>{
    PreCardFragment fragment;
    private retrofit2.Call<ObjModeBean<OrderBean>> orderCall;
    private retrofit2.Call<ObjModeBean<BaseBean>> baseCall;
    private retrofit2.Call<ObjModeBean<ExistHeadPic>> existHeadCall;
    private retrofit2.Call<ObjModeBean> cardCall;

    public PreCardPresenter(ObjDataView jcMatchFragmeng) {
        this.attachView(jcMatchFragmeng);
    }

    @Override
    public void attachView(ObjDataView view) {
        // Throws ClassCastException unless the view is a PreCardFragment.
        this.fragment = (PreCardFragment) view;
    }

    @Override
    public void detachView() {
        if (cardCall != null) {
            cardCall.cancel();
            cardCall = null;
        }
        if (orderCall != null) {
            orderCall.cancel();
            orderCall = null;
        }
        if (existHeadCall != null) {
            existHeadCall.cancel();
            existHeadCall = null;
        }
        if (baseCall != null) {
            baseCall.cancel();
        }
        fragment = null;
    }

    public void loadOrder(Map<String, String> map) {
        // loadOrder and loadExistHeadPic call fragment.getContext() without a check, so they need
        // the fragment attached. loadBase instead checks the fragment and sends nothing once it is
        // detached.
        Request<Map<String, String>> request = new Request<>(fragment.getContext(), "YOUR_SIGN_KEY", map);
        orderCall = ApiClient.create(ApiService.class).createAppointmentOrder(request);
        orderCall.enqueue(new PreCardCreateOrderCallback(this));
    }

    public void loadExistHeadPic(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("memid", userId);
        Request<Map<String, String>> request = new Request<>(fragment.getContext(), "YOUR_SIGN_KEY", map);
        existHeadCall = ApiClient.create(ApiService.class).checkCardHeadpic(request);
        existHeadCall.enqueue(new HeadPicCallback(this));
    }

    public void loadBase(int code, int type, String objectid) {
        // Skipping the request when detached avoids a NullPointerException on
        // fragment.getActivity().
        if (fragment != null){
            Map<String , String> map = new HashMap<>();
            map.put("type", String.valueOf(type));
            map.put("objectid", objectid);
            Request<Map<String,String>> request = new Request<>(fragment.getActivity(), "YOUR_SIGN_KEY",map);
            baseCall = ApiClient.create(ApiService.class).loadTips(request);
            // The caller's code travels with the callback, not the request, so the server never
            // receives it.
            baseCall.enqueue(new PreCardTipsCallback(this, code));
        }
    }
}
