/*
 * Loads one venue's details for a VenueDetailActivityPresenter through loadSiteDetails, and
 * VenueDetailCallback forwards the reply to the view field. cancel stops the pending call and
 * clears the field, so calling it twice has no further effect.
 */
package com.dalrorel.dsports.request;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.VenueBean;
import com.dalrorel.dsports.presenter.VenueDetailActivityPresenter;

import java.util.Map;

import retrofit2.Call;

public class VenueRequester {

    private Call<ObjModeBean<VenueBean>> call;
    VenueDetailActivityPresenter view;

    public VenueRequester(VenueDetailActivityPresenter view) {
        this.view = view;
    }

    public void loadVenue(Context context, Map<String, String> parameter) {
        Request request = new Request(context, "EF99DEB6B708EEEC8580812823F54B1F", parameter);
        // A new load overwrites the stored call, so only the newest request can be cancelled.
        call = ApiClient.create(ApiService.class).loadSiteDetails(request);
        call.enqueue(new VenueDetailCallback(this));
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

}
