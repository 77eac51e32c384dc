/*
 * Lists venues through listCoachPreVenues for a SelectCoachPresenter, with VenueListCallback
 * taking the reply. The single call field lets cancel stop a pending load, and clearing the field
 * makes a repeated cancel do nothing.
 */
package com.dalrorel.dsports.request;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.VenueListBean;
import com.dalrorel.dsports.presenter.SelectCoachPresenter;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class VenueListRequester {

    private Call<ObjModeBean<List<VenueListBean>>> call;
    SelectCoachPresenter view;

    public VenueListRequester(SelectCoachPresenter view) {
        this.view = view;
    }

    public void loadVenues(Context context, Map<String, String> parameter) {
        Request request = new Request(context, "EF99DEB6B708EEEC8580812823F54B1F", parameter);
        call = ApiClient.create(ApiService.class).listCoachPreVenues(request);
        // Replaces any earlier call, so cancel reaches only this latest load.
        call.enqueue(new VenueListCallback(this));

    }

    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }
}
