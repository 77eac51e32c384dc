/*
 * Backs the grant management fragment. Each request builds a body map from its arguments, wraps it
 * with the view's Context and the fixed key string in a Request, and enqueues an API call. Site
 * granters, booked sites and pre-orders each have their own call field and callback, which send
 * data to showData and errors to loadDataFailureWithCode. Granting and cancelling share grantCall.
 * Every request reads view.getContext(), so a request must be made while a view is attached. After
 * detachView it throws NullPointerException.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.MyBookSite;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.PrefixOrderBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SiteGranterBean;
import com.dalrorel.dsports.presenter.BasePresenter;
import com.dalrorel.dsports.user.MyGrantManagerFragment;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Description 授权管理页面逻辑
 *
 */
public class GrantManagerPresenter implements BasePresenter<ObjDataView> {
    /**
     * The callbacks read this directly and skip their update when it is null.
     */
    MyGrantManagerFragment view;
    private Call<ObjModeBean<List<SiteGranterBean>>> siteGranterCall;
    private Call<ObjModeBean<List<PrefixOrderBean>>> prefixOrderCall;
    /**
     * Package-visible, unlike the two fields above.
     */
    Call<ObjModeBean<List<MyBookSite>>> myBookSiteCall;
    /**
     * Shared by requestGrantStatus and requestGrantInfo; holds whichever of the two was enqueued
     * last.
     */
    Call<ObjModeBean> grantCall;

    public GrantManagerPresenter(ObjDataView v){
        attachView(v);
    }

    @Override
    public void attachView(ObjDataView v) {
        this.view = (MyGrantManagerFragment)v;
    }

    @Override
    public void detachView() {
        // The view is cleared first so callbacks that still fire do nothing; the call fields keep
        // their handles after cancel.
        this.view = null;
        if(siteGranterCall != null) siteGranterCall.cancel();
        if(prefixOrderCall != null) prefixOrderCall.cancel();
        if(myBookSiteCall != null) myBookSiteCall.cancel();
        if(grantCall != null) grantCall.cancel();
    }

    /**
     * 请求场馆下所有的授权人信息
     * @param memId
     * @param mobile
     * @param siteId
     */
    public void requestSiteGranters(String memId, String mobile,String siteId){
        //获取网络请求数据
        Map<String,String> bodyParam = new HashMap<>();
        bodyParam.put("mobile",mobile);
        bodyParam.put("memid",memId);
        bodyParam.put("site_id",siteId);
        // The version field differs per request: 2.1 here, 4.0 for booked sites, none for
        // pre-orders and grants.
        bodyParam.put("version","2.1");
        // view.getContext() needs an attached view; after detachView this throws
        // NullPointerException.
        Request<Map<String,String>> req = new Request<>(view.getContext(),"EF99DEB6B708EEEC8580812823F54B1F",bodyParam);
        siteGranterCall = ApiClient.getInstance(ApiService.class).listSiteBalanceGranters(req);
        siteGranterCall.enqueue(new SiteGranterCallback(this));
    }

    /**
     * 请求我订场的场馆，以及在场馆授权人信息
     * @param memId
     * @param mobile
     */
    public void requestMyBookSites(String memId ,String mobile){
        Map<String,String> paramBody = new HashMap<>();
        paramBody.put("mobile",mobile);
        paramBody.put("memid",memId);
        paramBody.put("version","4.0");
        Request<Map<String,String>> req = new Request<>(view.getContext(),"EF99DEB6B708EEEC8580812823F54B1F",paramBody);
        // Reply goes to MyBookSiteCallback, which hands it to showData like the other list
        // requests, so the fragment receives all three list types through the same method.
        myBookSiteCall = ApiClient.getInstance(ApiService.class).listFixpreBookings(req);
        myBookSiteCall.enqueue(new MyBookSiteCallback(this));
    }

    /**
     * 请求我的代订单管理列表
     * @param memId
     */
    public void requestPrefixOrders(String memId){
        Map<String,String> paramBody = new HashMap<>();
        paramBody.put("memid",memId);
        Request<Map<String,String>> req = new Request<>(view.getContext(),"EF99DEB6B708EEEC8580812823F54B1F",paramBody);
        prefixOrderCall = ApiClient.getInstance(ApiService.class).listPreOrders(req);
        prefixOrderCall.enqueue(new PrefixOrderCallback(this));
    }

    public void showEmptyData(int requestCode){
        // Starts a new thread on every call to run EmptyDataTask.
        Thread thread = new Thread(new EmptyDataTask(this));
        thread.start();
    }

    /**
     * 取消授权
     * @param gmembId  授权人的memberId
     */
    public void requestGrantStatus(String gmembId){
        Map<String,String> paramBody = new HashMap<>();
        paramBody.put("gmembid",gmembId);
        Request<Map<String,String>> req = new Request<>(view.getContext(),"EF99DEB6B708EEEC8580812823F54B1F",paramBody);
        // Overwrites grantCall, so a pending requestGrantInfo call can no longer be cancelled by
        // detachView.
        grantCall = ApiClient.getInstance(ApiService.class).cancelSiteBalanceGranter(req);
        grantCall.enqueue(new GrantCancelCallback(this));
    }

    /**
     * 授权
     * @param gmembId
     */
    public void requestGrantInfo(String gmembId){
        Map<String,String> paramBody = new HashMap<>();
        paramBody.put("gmembid", gmembId);
        Request<Map<String,String>> req = new Request<>(view.getContext(),"EF99DEB6B708EEEC8580812823F54B1F", paramBody);
        // Also stored in grantCall; GrantConfirmCallback rather than GrantCancelCallback handles
        // the reply.
        grantCall = ApiClient.getInstance(ApiService.class).deleteOrderGranter(req);
        grantCall.enqueue(new GrantConfirmCallback(this));
    }

}
