/*
 * Requests one text for WebContentActivity, with the type read from the activity's Intent, and
 * lets AboutCenterCallback deliver it; detachView nulls the activity and cancels the call still
 * held.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.WebContentActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.AboutCenterResponseBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Loads the text WebContentActivity shows. The type extra it was started with picks
 * the text; the result comes back with code 1.
 */
public class WebContentPresenter implements BasePresenter<ObjDataView> {

    /**
     * Package-private so AboutCenterCallback can read it.
     */
    WebContentActivity activity;
    private Call<ObjModeBean<AboutCenterResponseBean>> call;

    public WebContentPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        activity = (WebContentActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    public void loadAboutCenter() {
        Map<String, String> params = new HashMap<>();
        // Must run while attached, since activity is read directly; if the Intent has no type
        // extra, getStringExtra returns null and the map holds null for type.
        params.put("type", activity.getIntent().getStringExtra("type"));
        call = ApiClient.create(ApiService.class).loadServiceAgreement(new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params));
        call.enqueue(new AboutCenterCallback(this));
    }
}
