/*
 * Drives the call-service screen by building requests that wrap the screen and a key, enqueuing
 * them on a fresh ApiService, and keeping each pending call so detachView can cancel it. Results
 * come back through VenueListCallback, ServiceOfferCallback and CallServiceSubmitCallback, which
 * read the activity field and stop delivering once it is null. attachView must run first, and the
 * constructor does this, because every request is built with the activity.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.CallServiceActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.ServiceOffer;
import com.dalrorel.dsports.bean.VenueSimpleItem;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CallServicePresenter implements BasePresenter<ObjDataView> {
    /**
     * Set by attachView and cleared by detachView; the callbacks check it before they touch the
     * screen.
     */
    CallServiceActivity activity;
    Call<ObjModeBean<List<VenueSimpleItem>>> venueCall;
    Call<ObjModeBean<List<ServiceOffer>>> offerCall;
    Call<ObjModeBean> memberCall;

    public CallServicePresenter(ObjDataView view) {
        attachView(view);
    }

    public void loadServiceOffers(){
        // The payload is a single space string because this request carries no parameters.
        Request<String> request = new Request<>(activity, "YOUR_APP_KEY"," ");
        ApiService apiService = ApiClient.create(ApiService.class);
        offerCall = apiService.listServiceOffers(request);
        offerCall.enqueue(new ServiceOfferCallback(this));
    }

    public void fetchNearbyVenues(String lat, String lon) {
        // Coordinates are passed as strings exactly as the caller gives them.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("latitude", lat);
        requestMap.put("longitude", lon);
        Request<Map<String, String>> request = new Request<>(activity, "YOUR_APP_KEY", requestMap);
        ApiService apiService = ApiClient.create(ApiService.class);
        venueCall = apiService.listServiceSites(request);
        venueCall.enqueue(new VenueListCallback(this));
    }

    public void submitService(String username,String mobile,String bookUserName,String siteId){
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("name", username);
        requestMap.put("userMobile", mobile);
        requestMap.put("username", bookUserName);
        requestMap.put("site_id", siteId);
        Request<Map<String, String>> request = new Request<>(activity, "YOUR_APP_KEY", requestMap);
        ApiService apiService = ApiClient.create(ApiService.class);
        memberCall = apiService.callService(request);
        memberCall.enqueue(new CallServiceSubmitCallback(this));

    }

    @Override
    public void attachView(ObjDataView view) {
        // The cast throws ClassCastException if the view is not a CallServiceActivity.
        activity = (CallServiceActivity) view;
    }

    @Override
    public void detachView() {
        // Cleared before cancelling, so a late callback finds no screen to update.
        activity = null;
        if (venueCall != null) {
            venueCall.cancel();
            venueCall = null;
        }
        if (offerCall != null) {
            offerCall.cancel();
            offerCall = null;
        }
        if (memberCall != null) {
            memberCall.cancel();
            memberCall = null;
        }

    }
}
