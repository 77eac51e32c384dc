/*
 * Loads one coach's details asynchronously for a CoachDetailPresenter. The parameters are wrapped
 * into a Request and sent through loadCoachDetails, and CoachCallback forwards the reply to the
 * view field. cancel stops the pending call and clears the field, so a repeated cancel has no
 * effect.
 */
package com.dalrorel.dsports.request;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.CoachDetailPresenter;

import java.util.Map;

import retrofit2.Call;

public class CoachRequester {

    private Call<ObjModeBean<CoachBean>> call;
    CoachDetailPresenter view;

    public CoachRequester(CoachDetailPresenter view) {
        this.view = view;
    }

    public void loadCoach(Context context, Map<String, String> parameter) {
        Request request = new Request(context, "EF99DEB6B708EEEC8580812823F54B1F", parameter);
        // Overwrites any earlier call, so cancel reaches only the latest request.
        call = ApiClient.create(ApiService.class).loadCoachDetails(request);
        call.enqueue(new CoachCallback(this));


    }

    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

}
