/*
 * Fetches a venue list for a VenueListPresenter through listSites, and VenueBeanListCallback
 * forwards the reply or error to the view field. cancel stops the pending call and clears the
 * field so that repeated cancels do nothing.
 */
package com.dalrorel.dsports.request;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.VenueBean;
import com.dalrorel.dsports.presenter.VenueListPresenter;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class VenueSearchRequester {

    private Call<ObjModeBean<List<VenueBean>>> call;
    VenueListPresenter view;

    public VenueSearchRequester(VenueListPresenter view) {
        this.view = view;
    }

    public void loadVenueList(Context context, Map<String, String> parameter) {
        Request request = new Request(context, "EF99DEB6B708EEEC8580812823F54B1F", parameter);
        // Calling again before a reply replaces the stored call, leaving cancel to reach only the
        // newest search.
        call = ApiClient.create(ApiService.class).listSites(request);
        call.enqueue(new VenueBeanListCallback(this));
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

}
