/*
 * Drives the feedback screen by fetching the list of suggestion types and submitting a feedback
 * entry, each as an asynchronous Retrofit call answered by a separate callback that holds this
 * presenter. The view passed in must be a FeedBackActivity, kept in the package-visible activity
 * field that those callbacks can reach. detachView clears that field before cancelling the
 * suggestion-type call.
 */
package com.dalrorel.dsports.presenter;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SuggestTypeBean;
import com.dalrorel.dsports.user.FeedBackActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class FeedBackPresenter implements BasePresenter<ObjDataView> {

    private  Call<ObjModeBean<List<SuggestTypeBean>>> suggestTypesCall;
    private  Call<ObjModeBean<String>> submitCall;

    /**
     * Package-visible so the callbacks in this package can reach the screen; null after
     * detachView.
     */
    FeedBackActivity activity;

    public FeedBackPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        activity = (FeedBackActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        cancelSuggestTypes();
    }

    public void loadSuggestTypes(Context context, Map<String, String> params) {
        Request<Map<String, String>> request = new Request<>(context, "YOUR_APP_KEY", params);

        // Replaces any stored call, so cancelSuggestTypes only reaches the one started last.
        suggestTypesCall = ApiClient.create(ApiService.class).listSuggestTypes(request);
        suggestTypesCall.enqueue(new SuggestTypeCallback(this));

    }

    /**
     * Nulls the field after cancelling, so a repeat call does nothing.
     */
    public void cancelSuggestTypes() {
        if (suggestTypesCall != null) {
            suggestTypesCall.cancel();
            suggestTypesCall = null;
        }
    }

    public void submitFeedback(Context context, Map<String, String> params) {
        Request<Map<String, String>> request = new Request<>(context, "YOUR_APP_KEY", params);
        // Kept in its own field, apart from the suggestion-type call.
        submitCall = ApiClient.create(ApiService.class).addSuggest(request);
        submitCall.enqueue(new StringResultCallback(this));

    }
}
