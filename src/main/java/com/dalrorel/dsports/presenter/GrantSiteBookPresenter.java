/*
 * Runs two independent requests for GrantSiteBookActivity: loading the member's fixed-court
 * bookings and deleting one grantee. Each request has its own call field and callback, and both
 * callbacks read the activity field when replies arrive. detachView clears that field and cancels
 * whichever calls are still held.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.GrantSiteBookActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.MyBookSite;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The member's fixed-court bookings with their grantees (showData), and removing a grantee
 * (loadDataOKWithCode, code 0).
 */
public class GrantSiteBookPresenter implements BasePresenter<ObjDataView> {

    GrantSiteBookActivity activity;
    /**
     * Each field keeps only the latest call of its kind, so a second load started before the first
     * finishes replaces the reference and detachView then cancels only the newer one.
     */
    private Call<ObjModeBean<List<MyBookSite>>> siteCall;
    private Call<ObjModeBean> grantCall;

    public GrantSiteBookPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        // Casting means any ObjDataView that is not a GrantSiteBookActivity throws
        // ClassCastException.
        activity = (GrantSiteBookActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        if (siteCall != null) {
            siteCall.cancel();
            siteCall = null;
        }
        if (grantCall != null) {
            grantCall.cancel();
            grantCall = null;
        }
    }

    public void loadBookSites(String memid, String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("memid", memid);
        // The version value is fixed at 4.0 for every booking load; only mobile and memid vary.
        params.put("version", "4.0");
        siteCall = ApiClient.create(ApiService.class).listFixpreBookings(new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params));
        siteCall.enqueue(new MyBookSiteCallback(this));
    }

    /**
     * Removes the grantee gmembid from the booking.
     */
    public void loadGrantInfo(String gmembid) {
        Map<String, String> params = new HashMap<>();
        params.put("gmembid", gmembid);
        grantCall = ApiClient.create(ApiService.class).deleteOrderGranter(new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params));
        grantCall.enqueue(new GrantRemoveCallback(this));
    }
}
