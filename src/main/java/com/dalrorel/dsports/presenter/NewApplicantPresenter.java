/*
 * Posts applicant data through the addContacts endpoint for the NewApplicantActivity screen as one
 * asynchronous call, answered by NewApplicantAddCallback, which is handed this presenter. The view
 * must be a NewApplicantActivity, kept in the package-visible activity field. detachView clears
 * that field first and then cancels the stored call.
 */
package com.dalrorel.dsports.presenter;

import android.content.Context;

import com.dalrorel.dsports.NewApplicantActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

import retrofit2.Call;

public class NewApplicantPresenter implements BasePresenter<ObjDataView> {

    private Call<ObjModeBean<ApplicantBean>> call;

    NewApplicantActivity activity;

    public NewApplicantPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        activity = (NewApplicantActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        cancelRequest();
    }

    public void loadApplicant(Context context, Map<String, String> params) {
        // The caller's parameters are wrapped together with the context and the app key.
        Request<Map<String, String>> request = new Request<>(context, "YOUR_APP_KEY", params);

        // Replaces any stored call, so cancelRequest only reaches the latest one.
        call = ApiClient.create(ApiService.class).addContacts(request);
        call.enqueue(new NewApplicantAddCallback(this));

    }

    /**
     * The field is nulled after cancel, so calling this twice does nothing.
     */
    public void cancelRequest() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

}
