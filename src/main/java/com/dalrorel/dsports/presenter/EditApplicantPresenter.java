/*
 * Sends three applicant requests for an EditApplicantActivity. Each is built from the caller's
 * context, a key string and the caller's map, and each is stored in its own Call field. Results go
 * to separate callbacks: EditApplicantAddCallback, ApplicantInfoCallback (which reports under code
 * 2) and ApplicantCodeCallback. detachView cancels the three stored calls and clears the activity,
 * so ApplicantInfoCallback then skips late results.
 */
package com.dalrorel.dsports.presenter;

import android.content.Context;

import com.dalrorel.dsports.EditApplicantActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

/**
 * 显示信息
 */

public class EditApplicantPresenter implements BasePresenter<ObjDataView> {
    EditApplicantActivity activity;
    private retrofit2.Call<ObjModeBean<ApplicantBean>> submitCall;
    private retrofit2.Call<ObjModeBean<ApplicantBean>> updateCall;
    private retrofit2.Call<ObjModeBean<String>> saveCall;

    public EditApplicantPresenter(ObjDataView mView) {
        this.attachView(mView);
    }

    @Override
    public void attachView(ObjDataView view) {
        // Throws ClassCastException unless the view is an EditApplicantActivity.
        this.activity = (EditApplicantActivity) view;
    }

    @Override
    public void detachView() {
        if (saveCall != null) {
            saveCall.cancel();
        }
        if (submitCall != null) {
            submitCall.cancel();
        }
        if (updateCall != null) {
            updateCall.cancel();
        }
        activity = null;
    }

    /**
     * Sends addContacts; the result goes to EditApplicantAddCallback.
     */
    public void loadApplicant(Context context, Map<String, String> map) {
        Request<Map<String, String>> request = new Request<>(context, "YOUR_SIGN_KEY", map);
        // A second call replaces the stored reference, so detachView cancels only the latest
        // request of each kind.
        submitCall = ApiClient.create(ApiService.class).addContacts(request);
        submitCall.enqueue(new EditApplicantAddCallback(this));
    }
    public void saveApplicant(Context context, Map<String, String> map) {
        Request<Map<String, String>> request = new Request<>(context, "YOUR_SIGN_KEY", map);
        // Uses deleteContacts and expects a string result.
        saveCall = ApiClient.create(ApiService.class).deleteContacts(request);
        saveCall.enqueue(new ApplicantInfoCallback(this));
    }

    public void submitApplicant(Context context, Map<String, String> map) {
        Request<Map<String, String>> request = new Request<>(context, "YOUR_SIGN_KEY", map);
        // Uses loadContactByConId with the caller's map passed through as given.
        updateCall = ApiClient.create(ApiService.class).loadContactByConId(request);
        updateCall.enqueue(new ApplicantCodeCallback(this));
    }

}
