/*
 * Loads the applicant list for a SelApplicantListActivity through ApiService.listContacts, and
 * SelApplicantListCallback delivers the reply. The single call field holds the pending request, so
 * cancelRequest and detachView can stop it.
 */
package com.dalrorel.dsports.presenter;

import android.content.Context;

import com.dalrorel.dsports.SelApplicantListActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ApplicantListPresenter implements BasePresenter<ObjDataView> {
    SelApplicantListActivity activity;
    private Call<ObjModeBean<List<ApplicantBean>>> call;


    public ApplicantListPresenter(ObjDataView view) {
        attachView(view);
    }

    /**
     * Cancels and clears the pending call and does nothing when none is pending; loadApplicants
     * replaces the field without cancelling the call it held before.
     */
    public void cancelRequest(){
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    @Override
    public void attachView(ObjDataView view) {
        this.activity = (SelApplicantListActivity) view;
    }

    @Override
    public void detachView() {
        this.activity = null;
        cancelRequest();
    }


    /**
     * Builds the Request from the context argument, not from the activity field, so it does not
     * depend on the current attach state.
     */
    public void loadApplicants(Context context, Map<String,String> paraMap){
        Request<Map<String,String>> request = new Request<Map<String, String>>(context, "EF99DEB6B708EEEC8580812823F54B1F", paraMap);
        ApiService service = ApiClient.create(ApiService.class);
        call = service.listContacts(request);
        call.enqueue(new SelApplicantListCallback(this));


    }

}
