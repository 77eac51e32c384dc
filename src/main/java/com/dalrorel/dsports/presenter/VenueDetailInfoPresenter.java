/*
 * Loads venue details and sends the addShareCount request for the venue detail view.
 * loadVenueDetail uses a context from the caller and reports through VenueDetailCallback.
 * loadVenueFavorite uses the attached view as its context and discards the reply through
 * VenueNoopCallback. Both Calls are stored so detachView can cancel them before it clears the
 * view.
 */
package com.dalrorel.dsports.presenter;

import android.content.Context;

import com.dalrorel.dsports.VenueDetailInfoView;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.VenueBean;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

public class VenueDetailInfoPresenter implements BasePresenter<ObjDataView> {
    VenueDetailInfoView detailView;
    private retrofit2.Call<ObjModeBean<VenueBean>> venueCall;
    private retrofit2.Call<ObjModeBean> favoriteCall;

    public VenueDetailInfoPresenter(ObjDataView activity) {
        attachView(activity);
    }

    @Override
    public void detachView() {
        if (venueCall != null) {
            venueCall.cancel();
            venueCall = null;
        }

        if (favoriteCall != null) {
            favoriteCall.cancel();
            favoriteCall = null;
        }
        detailView = null;
    }

    public void loadVenueDetail(Context context, Map<String, String> param) {
        Request<Map<String, String>> request = new Request<>(context,
                "YOUR_APP_KEY", param);
        venueCall = ApiClient.create(ApiService.class).loadSiteDetails(request);
        venueCall.enqueue(new VenueDetailCallback(this));
    }

    /**
     * The view itself is passed as the request's context, so this must run while attached. Its
     * reply has no effect on the view.
     */
    public void loadVenueFavorite(Map<String, String> param) {
        Request<Map<String, String>> request = new Request<>(detailView,
                "YOUR_APP_KEY", param);
        favoriteCall = ApiClient.create(ApiService.class).addShareCount(request);
        favoriteCall.enqueue(new VenueNoopCallback(this));
    }

    @Override
    public void attachView(ObjDataView activity) {
        detailView = (VenueDetailInfoView) activity;
    }
}
