/*
 * Loads recommendation lists for PayResultActivity. loadSportInfo builds its own parameters with
 * version fixed at "5.0", while request sends the caller's map unchanged. Each Call is kept in its
 * own field, and detachView clears the activity before cancelling and nulling both.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.PayResultActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SportSimpleInfo;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Recommendations under a pay result: the venue's events, or coaches near the user. Each list
 * comes back under the request code it was asked with.
 */
public class PayResultPresenter implements BasePresenter<ObjDataView> {

    /**
     * Package-private, and null once detachView runs.
     */
    PayResultActivity activity;
    private Call<ObjModeBean<List<SportSimpleInfo>>> sportCall;
    private Call<ObjModeBean<List<CoachBean>>> coachCall;

    public PayResultPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        activity = (PayResultActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        if (sportCall != null) {
            sportCall.cancel();
            sportCall = null;
        }
        if (coachCall != null) {
            coachCall.cancel();
            coachCall = null;
        }
    }

    /**
     * siteId and categoryId go in as site_id and gcategoryid; HashMap stores null values as they
     * are.
     */
    public void loadSportInfo(int requestCode, String siteId, String categoryId) {
        Map<String, String> params = new HashMap<>();
        params.put("site_id", siteId);
        params.put("gcategoryid", categoryId);
        params.put("version", "5.0");
        // The request's context is the activity field, so this passes null if called after
        // detachView.
        sportCall = ApiClient.create(ApiService.class).listComRaces(new Request<>(activity, "YOUR_APP_KEY", params));
        sportCall.enqueue(new SportListCallback(this, requestCode));
    }

    /**
     * Coaches recommended for the params (coa_id, position, category).
     */
    public void request(int requestCode, Map<String, String> params) {
        // Each call replaces coachCall, so detachView cancels only the most recent coach request.
        coachCall = ApiClient.create(ApiService.class).listComCoaches(new Request<>(activity, "YOUR_APP_KEY", params));
        coachCall.enqueue(new CoachListCallback(this, requestCode));
    }
}
