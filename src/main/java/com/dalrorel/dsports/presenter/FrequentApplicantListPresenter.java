/*
 * Drives the applicant list screen by sending listing, default-setting and deletion requests. Each
 * request method wraps the caller's map in a Request built with the given context and the same
 * fixed string, gets a Retrofit call from ApiService and enqueues it, so results arrive later
 * through a callback holding this presenter. The view must be an ApplicantListActivity because
 * attachView casts it. detachView clears the activity but cancels only applicantsCall.
 */
package com.dalrorel.dsports.presenter;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.user.ApplicantListActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;
import java.util.Map;

public class FrequentApplicantListPresenter implements BasePresenter<ObjDataView> {
    /**
     * Package-private so classes in this package can reach it; null after detachView.
     */
    ApplicantListActivity activity;
    private retrofit2.Call<ObjModeBean<List<ApplicantBean>>> applicantsCall;
    /**
     * Shared by loadApplicantStatus and submitApplicant, so it only references whichever of the
     * two was enqueued last.
     */
    private retrofit2.Call<ObjModeBean<String>> statusCall;

    public FrequentApplicantListPresenter(ObjDataView view) {
        attachView(view);
    }

    public void loadApplicants(Context context, Map<String, String> map) {
        Request<Map<String, String>> bean = new Request<>(context, "EF99DEB6B708EEEC8580812823F54B1F", map);
        applicantsCall = ApiClient.create(ApiService.class).listContacts(bean);
        applicantsCall.enqueue(new FrequentApplicantListCallback(this));
    }

    public void loadApplicantStatus(Context context, Map<String, String> map) {
        Request<Map<String, String>> bean = new Request<>(context, "EF99DEB6B708EEEC8580812823F54B1F", map);
        statusCall = ApiClient.create(ApiService.class).setDefaultContact(bean);
        statusCall.enqueue(new ApplicantStatusCallback(this));
    }


    @Override
    public void attachView(ObjDataView view) {
        // A view of any other type makes this cast throw ClassCastException.
        this.activity = (ApplicantListActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        cancelApplicantsRequest();
    }

    /**
     * Nulling the field after cancelling makes a second call a no-op, and detachView relies on
     * that.
     */
    public void cancelApplicantsRequest() {
        if (applicantsCall != null) {
            applicantsCall.cancel();
            applicantsCall = null;
        }
    }

    public void submitApplicant(Context ctx, Map<String, String> map) {
        Request<Map<String, String>> bean = new Request<>(ctx, "EF99DEB6B708EEEC8580812823F54B1F", map);
        statusCall = ApiClient.create(ApiService.class).deleteContacts(bean);
        statusCall.enqueue(new ApplicantStringCallback(this));
    }
}
