/*
 * Drives the ManagerFragment screen. It loads a list of ManagerItem records and sends four
 * requests keyed by loc_id, to the openQiuDevice, openLockDevice, finishLocker and closeQiuDevice
 * endpoints. Each method builds a string map, wraps it in a Request with the fragment's context,
 * enqueues the call and stores it in its own field. The replies go to ManagerItemCallback and
 * ManagerCallbackOne to ManagerCallbackFour. detachView clears the fragment and cancels every
 * stored call, so the request methods must run between attachView and detachView.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.ManagerFragment;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ManagerItem;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ManagerPresenter implements BasePresenter<ObjDataView> {
    /**
     * Only attachView sets this field. Every request method calls getContext() on it, so calling
     * one after detachView throws NullPointerException.
     */
    ManagerFragment managerFragment;

    /*
    加载个人拥有信息
     */
    Call<ObjModeBean<List<ManagerItem>>> userInfoCall;

    public ManagerPresenter(ObjDataView view){
        attachView(view);
    }

    /**
     * The token argument is sent under the "userid" key, alongside the mobile number and a fixed
     * version "3.1".
     */
    public void fetchUserProfile(String usermobile, String token) {
        Map<String, String> infoMap = new HashMap<>();
        infoMap.put("userMobile", usermobile);
        infoMap.put("userid", token);
        infoMap.put("version", "3.1");
        Request<Map<String, String>> userInfoRequest = new Request<>(managerFragment.getContext(), "REQUEST_KEY_PLACEHOLDER", infoMap);
        userInfoCall = ApiClient.create(ApiService.class).listMentalDevices(userInfoRequest);
        userInfoCall.enqueue(new ManagerItemCallback(this));
    }


    Call<ObjModeBean> usingEndCall;

    /**
     * Sends loc_id and usingEndTime to openQiuDevice, and the reply goes to ManagerCallbackOne.
     */
    public void updateUsingEnd(String loc_id, String usingEndTime) {
        Map<String, String> updateMap = new HashMap<>();
        updateMap.put("loc_id", loc_id);
        updateMap.put("usingEndTime", usingEndTime);
        Request<Map<String, String>> updateRequest = new Request<>(managerFragment.getContext(), "REQUEST_KEY_PLACEHOLDER", updateMap);
        usingEndCall = ApiClient.create(ApiService.class).openQiuDevice(updateRequest);
        usingEndCall.enqueue(new ManagerCallbackOne(this));
    }



    Call<ObjModeBean> submitCall;

    /**
     * Sends four values plus version "3.1" to openLockDevice. This method and fetchUserProfile are
     * the only requests here that include a version.
     */
    public void submitUsage(String loc_id, String orderNumber, String usingEndTime, String usermobile) {
        Map<String, String> openMap = new HashMap<>();
        openMap.put("loc_id", loc_id);
        openMap.put("orderNumber", orderNumber);        //订单编号
        openMap.put("usingEndTime", usingEndTime);
        openMap.put("usermobile", usermobile);
        openMap.put("version", "3.1");

        Request<Map<String, String>> openRequest = new Request<>(managerFragment.getContext(), "REQUEST_KEY_PLACEHOLDER", openMap);
        submitCall = ApiClient.create(ApiService.class).openLockDevice(openRequest);
        submitCall.enqueue(new ManagerCallbackTwo(this));
    }

    Call<ObjModeBean> orderCall;

    /**
     * Posts loc_id and orderNumber to the finishLocker endpoint, and ManagerCallbackThree handles
     * the reply.
     */
    public void fetchOrder(String loc_id, String orderNumber) {
        Map<String, String> orderMap = new HashMap<>();
        orderMap.put("loc_id", loc_id);
        orderMap.put("orderNumber", orderNumber);        //订单编号
        Request<Map<String, String>> orderRequest = new Request<>(managerFragment.getContext(), "REQUEST_KEY_PLACEHOLDER", orderMap);
        orderCall = ApiClient.create(ApiService.class).finishLocker(orderRequest);
        orderCall.enqueue(new ManagerCallbackThree(this));
    }


    Call<ObjModeBean> extendCall;
    /**
     * Sends the same two keys as updateUsingEnd, loc_id and usingEndTime, but to closeQiuDevice,
     * with ManagerCallbackFour handling the reply.
     */
    public void extendUsage(String loc_id, String usingEndTime) {

        Map<String, String> extendMap = new HashMap<>();
        extendMap.put("loc_id", loc_id);
        extendMap.put("usingEndTime", usingEndTime);
        Request<Map<String, String>> extendRequest = new Request<>(managerFragment.getContext(), "REQUEST_KEY_PLACEHOLDER", extendMap);
        extendCall = ApiClient.create(ApiService.class).closeQiuDevice(extendRequest);
        extendCall.enqueue(new ManagerCallbackFour(this));
    }


    @Override
    public void attachView(ObjDataView objDataView) {
        this.managerFragment = (ManagerFragment)objDataView;
    }

    @Override
    public void detachView() {
        // Each stored call is cancelled and nulled. A call already replaced by a newer one of the
        // same kind is no longer referenced, so only the latest of each kind is cancelled.
        managerFragment = null;
        if (userInfoCall != null) {
            userInfoCall.cancel();
            userInfoCall = null;
        }
        if (usingEndCall != null) {
            usingEndCall.cancel();
            usingEndCall = null;
        }
        if (submitCall != null) {
            submitCall.cancel();
            submitCall = null;
        }
        if (orderCall != null) {
            orderCall.cancel();
            orderCall = null;
        }
        if (extendCall != null) {
            extendCall.cancel();
            extendCall = null;
        }
    }
}
