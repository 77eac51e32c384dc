/*
 * Sends two requests for a PreChargeFragment: creating an appointment order from a caller-built
 * map, and loading tips for a type, an object id and the member id taken from the sign info. Each
 * request is a Request built from the fragment's context or activity, a key string and the map.
 * Its Call is stored so detachView can cancel it before clearing the fragment.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.PreChargeFragment;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

/**
 * 预充值
 */
public class PreChargePresenter implements BasePresenter<ObjDataView>{
    PreChargeFragment fragment;
    private retrofit2.Call<ObjModeBean> signCall;
    private retrofit2.Call<ObjModeBean<OrderBean>> orderCall;
    private retrofit2.Call<ObjModeBean<BaseBean>> baseCall;

    public PreChargePresenter(ObjDataView preChargeFragment) {
        this.attachView(preChargeFragment);
    }

    @Override
    public void attachView(ObjDataView view) {
        // Throws ClassCastException unless the view is a PreChargeFragment.
        this.fragment = (PreChargeFragment) view;
    }

    @Override
    public void detachView() {
        if (signCall != null) {
            signCall.cancel();
            signCall = null;
        }
        if (orderCall != null) {
            orderCall.cancel();
            orderCall = null;
        }
        if (baseCall != null) {
            baseCall.cancel();
        }
        fragment = null;
    }

    public void loadOrder(Map<String, String> map) {
        // Calls fragment.getContext() without a check, so it needs the fragment attached.
        Request<Map<String, String>> request = new Request<>(fragment.getContext(), "YOUR_SIGN_KEY", map);
        orderCall = ApiClient.create(ApiService.class).createAppointmentOrder(request);
        orderCall.enqueue(new PreChargeCreateOrderCallback(this));
    }

    /**
     * @param signInfo
     * @param code
     */
    public void submitSignInfo(SignInfo signInfo, int code, int type, String objectid) {
        // Sends nothing when detached or when signInfo is null, since both the fragment and
        // signInfo.getMemid() are dereferenced below.
        if (fragment != null && signInfo != null) {
            Map<String , String> map = new HashMap<>();
            map.put("type", String.valueOf(type));
            map.put("objectid", objectid);
            map.put("memid", signInfo.getMemid());
            Request<Map<String,String>> request = new Request<>(fragment.getActivity(), "YOUR_SIGN_KEY",map);
            baseCall = ApiClient.create(ApiService.class).loadTips(request);
            // The caller's code stays in the callback and comes back through loadDataOKWithCode.
            baseCall.enqueue(new PreChargeOrderCallback(this, code));
        }
    }
}
