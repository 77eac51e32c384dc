/*
 * Presenter for the venue detail activity. loadVenueDetail fetches site details and
 * VenueDetailCallback shows them, while addShareCount fires a request whose reply
 * VenueDetailNoopCallback ignores. The latest call of each kind is stored so detachView can cancel
 * both before releasing the activity.
 */
package com.dalrorel.dsports.presenter;

import android.content.Context;

import com.dalrorel.dsports.VenueBigDetailInfoActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.VenueBean;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

import retrofit2.Call;

public class VenueDetailPresenter implements BasePresenter<ObjDataView> {

    /**
     * Package-visible so VenueDetailCallback can read it; null after detachView.
     */
    VenueBigDetailInfoActivity activity;
    private Call<ObjModeBean<VenueBean>> venueCall;
    private Call<ObjModeBean> shareCall;

    public VenueDetailPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        // The view must be a VenueBigDetailInfoActivity, or the cast throws ClassCastException.
        this.activity = (VenueBigDetailInfoActivity) view;
    }

    @Override
    public void detachView() {
        // Each field is null-checked, so detaching before any request, or twice, does nothing
        // extra.
        if (null != venueCall) {
            venueCall.cancel();
            venueCall = null;
        }

        if (null != shareCall) {
            shareCall.cancel();
            shareCall = null;
        }
        this.activity = null;
    }

    /**
     * Takes the Context from the caller, unlike addShareCount, which uses the attached activity.
     */
    public void loadVenueDetail(Context context, Map<String, String> param) {
        Request<Map<String, String>> mapRequest = new Request<>(context, "EF99DEB6B708EEEC8580812823F54B1F", param);
        ApiService apiService = ApiClient.create(ApiService.class);
        venueCall = apiService.loadSiteDetails(mapRequest);
        venueCall.enqueue(new VenueDetailCallback(this));
    }

    public void addShareCount(Map<String, String> param) {
        // Requires an attached activity to serve as the request context.
        Request<Map<String, String>> mapRequest = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", param);
        ApiService apiService = ApiClient.create(ApiService.class);
        shareCall = apiService.addShareCount(mapRequest);
        shareCall.enqueue(new VenueDetailNoopCallback(this));
    }
}
