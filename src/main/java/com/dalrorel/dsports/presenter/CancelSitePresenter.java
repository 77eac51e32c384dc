/*
 * Sends a request to cancel an order for the cancel-site screen, and cancels that request if the
 * screen detaches first. cancelSite builds the parameter map and enqueues the call, and
 * CancelSiteCallback reports back through the activity field.
 */
package com.dalrorel.dsports.presenter;

import android.text.TextUtils;

import com.dalrorel.dsports.CancelSiteActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class CancelSitePresenter implements BasePresenter<ObjDataView> {
    CancelSiteActivity activity;
    /**
     * Holds only the latest cancel request; a second call to cancelSite replaces it.
     */
    private Call<ObjModeBean> cancelCall;

    public CancelSitePresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        activity = (CancelSiteActivity) view;
    }


    @Override
    public void detachView() {
        if (cancelCall != null) {
            cancelCall.cancel();
            cancelCall = null;
        }
        activity = null;
    }

    public void cancelSite(String orderId, String reason, String refund, String opid) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        requestMap.put("apply_reason", reason);
        requestMap.put("version", "6.0");
        requestMap.put("posi_id", refund);
        // opid is sent as "0" when refund is "0" or when opid is null or empty. For example,
        // refund "1" with opid "7" sends "7", while refund "0" with opid "7" sends "0".
        requestMap.put("opid", "0".equals(refund) || TextUtils.isEmpty(opid)?"0":opid);
        Request<Map<String, String>> request = new Request<>(activity, "YOUR_APP_KEY", requestMap);
        ApiService apiService = ApiClient.create(ApiService.class);
        cancelCall = apiService.applyCancelOrder(request);
        cancelCall.enqueue(new CancelSiteCallback(this));

    }
}
