/*
 * Serves a MyFeedBackListActivity with two requests: the list of suggestion types and a paged list
 * of the member's suggestions. These are answered through SuggestTypeCallback and SuggestCallback,
 * which read the package-visible activity field. detachView clears the activity and then cancels
 * the type request through cancelTypeRequest.
 */
package com.dalrorel.dsports.user.wallet;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SuggesBean;
import com.dalrorel.dsports.bean.SuggestTypeBean;
import com.dalrorel.dsports.presenter.BasePresenter;
import com.dalrorel.dsports.user.MyFeedBackListActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class FeedbackPresenter implements BasePresenter<ObjDataView> {

    MyFeedBackListActivity activity;
    private Call<ObjModeBean<List<SuggestTypeBean>>> suggestTypesCall;
    private Call<ObjModeBean<String>> submitCall;
    Call<ObjModeBean<List<SuggesBean>>> suggestionsCall;

    public FeedbackPresenter(ObjDataView objDataView) {
        attachView(objDataView);
    }

    public void cancelTypeRequest() {
        if(suggestTypesCall != null) {
            suggestTypesCall.cancel();
            // The field is cleared after cancelling, so a repeated cancelTypeRequest or detachView
            // does nothing.
            suggestTypesCall = null;
        }
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        // The cast throws ClassCastException for any view that is not a MyFeedBackListActivity.
        this.activity = (MyFeedBackListActivity)objDataView;
    }

    @Override
    public void detachView() {
        this.activity = null;
        cancelTypeRequest();
    }

    /**
     * The caller's parameter map is sent as it is.
     */
    public void loadSuggestTypes(Context context, Map<String, String> params) {
        Request<Map<String, String>> suggestTypesRequest = new Request<>(context, "YOUR_APP_KEY", params);
        suggestTypesCall = ApiClient.create(ApiService.class).listSuggestTypes(suggestTypesRequest);
        suggestTypesCall.enqueue(new SuggestTypeCallback(this));
    }

    /**
     * Builds its own parameters: memid, plus pageIndex and pageSize as decimal strings. For
     * example, page 2 with 15 items sends "2" and "15". These keys are camel-cased, unlike the
     * lower-case pageindex and pagesize that CouponFragmentPresenter.loadMessages sends.
     */
    public void loadSuggestions(Context context, String memid, int pageIndex, int itemsPerPage) {
        Map<String, String> params = new HashMap<>();
        params.put("memid", memid);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(itemsPerPage));
        Request<Map<String, String>> listRequest = new Request<>(context, "YOUR_APP_KEY", params);
        suggestionsCall = ApiClient.create(ApiService.class).listSuggests(listRequest);
        suggestionsCall.enqueue(new SuggestCallback(this));
    }
}
