/*
 * Drives a screen shown after a QR scan: listing service offers, loading the scanned site,
 * submitting a service call and sending device commands through openQiuDevice. Each method wraps
 * its payload in a Request with the activity and a fixed string, stores the Call in a field and
 * enqueues it with its own callback. ScanOfferCallback reports with code 3 and
 * ScanSiteSubmitCallback with code 2, so the activity can tell the two replies apart.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.ScanResultActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.ScanSiteBean;
import com.dalrorel.dsports.bean.ServiceOffer;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanResultPresenter implements BasePresenter<ObjDataView> {
    /**
     * These fields are package-private, so the callback classes in this package can read them.
     */
    ScanResultActivity activity;
    retrofit2.Call<ObjModeBean<List<ServiceOffer>>> offerCall;
    retrofit2.Call<ObjModeBean<ScanSiteBean>> siteCall;
    retrofit2.Call<ObjModeBean> endCall;
    retrofit2.Call<ObjModeBean> submitCall;

    public ScanResultPresenter(ObjDataView objDataView) {
        attachView(objDataView);
    }

    public void loadOffers() {
        // The payload is a single-space string, not a map.
        Request request = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", " ");
        this.offerCall = ApiClient.create(ApiService.class).listServiceOffers(request);
        this.offerCall.enqueue(new ScanResultServiceOfferCallback(this));
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        this.activity = (ScanResultActivity) objDataView;
    }

    public void loadSites(Map<String, String> map) {
        Request request = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", map);
        this.siteCall = ApiClient.create(ApiService.class).scanQr(request);
        this.siteCall.enqueue(new ScanSiteCallback(this));
    }

    public void submitScanResult(String name, String userMobile, String username, String siteId, String posiId) {
        Map hashMap = new HashMap();
        hashMap.put("name", name);
        hashMap.put("userMobile", userMobile);
        hashMap.put("username", username);
        hashMap.put("site_id", siteId);
        // version is fixed at "2.1", not taken from the caller.
        hashMap.put("version", "2.1");
        hashMap.put("posi_id", posiId);
        Request request = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", hashMap);
        this.submitCall = ApiClient.create(ApiService.class).callService(request);
        this.submitCall.enqueue(new ScanSiteSubmitCallback(this));
    }

    /**
     * Shares endCall and ScanOfferCallback with openLight, so whichever ran last owns endCall, and
     * replies from both arrive as code 3.
     */
    public void reportUsageEnd(String locId, String usingEndTime) {
        Map hashMap = new HashMap();
        hashMap.put("loc_id", locId);
        hashMap.put("usingEndTime", usingEndTime);
        Request request = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", hashMap);
        this.endCall = ApiClient.create(ApiService.class).openQiuDevice(request);
        this.endCall.enqueue(new ScanOfferCallback(this));
    }

    /**
     * Sends a caller-built map to the same openQiuDevice endpoint as reportUsageEnd.
     */
    public void openLight(Map<String, String> map) {
        Request request = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", map);
        this.endCall = ApiClient.create(ApiService.class).openQiuDevice(request);
        this.endCall.enqueue(new ScanOfferCallback(this));
    }

    @Override
    public void detachView() {
        // Cleared first so callbacks that find a null activity drop late replies; siteCall,
        // offerCall and submitCall are then cancelled.
        this.activity = null;
        if (this.siteCall != null) {
            this.siteCall.cancel();
            this.siteCall = null;
        }
        if (this.offerCall != null) {
            this.offerCall.cancel();
            this.offerCall = null;
        }
        if (this.submitCall != null) {
            this.submitCall.cancel();
            this.submitCall = null;
        }
    }
}
