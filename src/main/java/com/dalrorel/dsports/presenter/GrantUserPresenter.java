/*
 * Issues the grant screen's three requests: adding a granted user, loading grant data from a map
 * the caller builds, and listing grant members. Each method builds a request around the activity,
 * enqueues it and stores the call so detachView can cancel it. The matching callback then reports
 * to the activity if it is still set. Replies are told apart by code 0 for the member list, code 1
 * for loadGrantList, and showData for an added user.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.GrantNewUserActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.GrantMembers;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class GrantUserPresenter implements BasePresenter<ObjDataView> {

    GrantNewUserActivity activity;
    Call<ObjModeBean<List<GrantMembers>>> membersCall;
    /**
     * Shared by addGrantUser and loadGrantList, so detachView can cancel only the more recent of
     * the two.
     */
    Call<ObjModeBean> grantCall;


    public GrantUserPresenter(ObjDataView view) {
        attachView(view);
    }
    @Override
    public void attachView(ObjDataView view) {
        activity = (GrantNewUserActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        if(grantCall!=null){
            grantCall.cancel();
            grantCall = null;
        }

        if(membersCall!=null){
            membersCall.cancel();
            membersCall = null;
        }
    }

    public void addGrantUser(String memId,String siteId,String username,String mobile) {
        Map<String, String> requestMap = new HashMap<>();
        // The memId argument is sent under the key mobile.
        requestMap.put("mobile", memId);
        requestMap.put("site_id", siteId);
        requestMap.put("granted_name", username);
        requestMap.put("granted_mobile", mobile);
        Request<Map<String, String>> request = new Request<>(activity, "YOUR_APP_KEY", requestMap);
        ApiService apiService = ApiClient.create(ApiService.class);
        grantCall = apiService.addSiteBalanceGranter(request);
        grantCall.enqueue(new GrantUserCallback(this));
    }

    /**
     * The caller supplies the full parameter map, and it is sent as given.
     */
    public void loadGrantList(Map<String, String> requestMap){
        Request<Map<String, String>> request = new Request<>(activity, "YOUR_APP_KEY", requestMap);
        ApiService apiService = ApiClient.create(ApiService.class);
        grantCall = apiService.grOrder(request);
        grantCall.enqueue(new GrantOkCallback(this));
    }

    public void loadGrantMembers(String siteId){
        Map<String, String> requestMap = new HashMap<>();
        // The siteId argument is sent under the key memid.
        requestMap.put("memid", siteId);
        Request<Map<String, String>> request = new Request<>(activity, "YOUR_APP_KEY", requestMap);
        ApiService apiService = ApiClient.create(ApiService.class);
        membersCall = apiService.listGranters(request);
        membersCall.enqueue(new GrantMembersCallback(this));
    }
}
