/*
 * Runs the network requests behind the sign-up screen: category lookup, order creation, sign
 * count, applicant list, tips, applicant detail and applicant confirmation. Each method wraps its
 * parameters in a Request with a context and a key, creates an ApiService, stores the Call in its
 * own field and enqueues it with a callback that reads the activity field back. Callbacks built
 * with a code send it to loadDataOKWithCode, so one screen can sort several replies. Most requests
 * pass the activity as the context, so they expect attachView to have run. detachView clears the
 * activity and cancels pending calls.
 */
package com.dalrorel.dsports.presenter;

import android.content.Context;

import com.dalrorel.dsports.SingUpActivityActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.CategoryBean;
import com.dalrorel.dsports.bean.CategoryRequest;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SignCount;
import com.dalrorel.dsports.bean.SignUpRequest;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SignUpPresenter implements BasePresenter<ObjDataView> {
    /**
     * Set by attachView and nulled by detachView; callbacks in this package read it directly to
     * decide whether to deliver.
     */
    SingUpActivityActivity activity;
    private Call<ObjModeBean<List<CategoryBean>>> categoryCall;
    private Call<ObjModeBean<OrderBean>> orderCall;
    private Call<ObjModeBean<List<ApplicantBean>>> applicantCall;
    private Call<ObjModeBean<BaseBean>> baseCall;
    private Call<ObjModeBean<ApplicantBean>> applicantDetailCall;
    private Call<ObjModeBean<ApplicantBean>> applicantConfirmCall;
    Call<ObjModeBean<SignCount>> signCountCall;
    public SignUpPresenter(ObjDataView view) {
        attachView(view);
    }

    public void loadCategories(String objectId, int type) {
        CategoryRequest categoryRequest = new CategoryRequest();
        categoryRequest.setObjectId(objectId);
        categoryRequest.setType(type);
        Request<CategoryRequest> request = new Request<>(activity, "YOUR_APP_KEY", categoryRequest);
        ApiService apiService = ApiClient.create(ApiService.class);
        categoryCall = apiService.listCategories(request);
        categoryCall.enqueue(new CategoryCallback(this));
    }

    public void signUp(SignUpRequest signUpRequest) {
        Request<SignUpRequest> request = new Request<>(activity, "YOUR_APP_KEY", signUpRequest);
        ApiService apiService = ApiClient.create(ApiService.class);
        orderCall = apiService.createAppointmentOrder(request);
        orderCall.enqueue(new OrderCallback(this));
    }


    @Override
    public void attachView(ObjDataView view) {
        // Throws ClassCastException unless the view is a SingUpActivityActivity.
        activity = (SingUpActivityActivity) view;
    }

    @Override
    public void detachView() {
        // Cleared first, so callbacks that arrive during cancellation see no screen.
        activity = null;
        if (categoryCall != null) {
            categoryCall.cancel();
            categoryCall = null;
        }
        if(signCountCall!=null){
            signCountCall.cancel();
            signCountCall = null;
        }
        // These two calls are cancelled here, but their fields are not reset to null.
        if(applicantDetailCall!=null){
            applicantDetailCall.cancel();
        }
        if(baseCall!=null){
            baseCall.cancel();
        }
        if (orderCall != null) {
            orderCall.cancel();
            orderCall = null;
        }
        if (applicantCall != null) {
            applicantCall.cancel();
            applicantCall = null;
        }
        if (applicantConfirmCall != null) {
            applicantConfirmCall.cancel();
            applicantConfirmCall = null;
        }

    }

    public void loadSignCount(String contactId,String classId,int ordertype) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("objectid", contactId);
        // ordertype is sent as its decimal text; for example, 3 becomes "3".
        requestMap.put("ordertype", ordertype+"");
        requestMap.put("classid", classId);
        // Each request method that needs a version sets its own; this one sends "4.0".
        requestMap.put("version", "4.0");
        Request<Map<String, String>> request = new Request<>(activity, "YOUR_APP_KEY", requestMap);
        ApiService apiService = ApiClient.create(ApiService.class);
        signCountCall = apiService.countSigns(request);
        signCountCall.enqueue(new SignCountCallback(this));
    }

    /**
     * The caller builds the whole parameter map, and replies go to the screen's getList.
     */
    public void loadApplicants(Map<String, String> requestMap) {
        Request<Map<String, String>> request = new Request<>(activity, "YOUR_APP_KEY", requestMap);
        ApiService apiService = ApiClient.create(ApiService.class);
        applicantCall = apiService.listContacts(request);
        applicantCall.enqueue(new ApplicantListCallback(this));
    }

    public void loadBase(int code,int type,String objectId) {
        // While no view is attached, no request starts and nothing is reported. Otherwise
        // TipsCallback returns the code on success; for example, loadBase(5, ...) reaches
        // loadDataOKWithCode(5, body).
        if(activity!=null) {
            Map<String, String> requestMap = new HashMap<>();
            requestMap.put("type", String.valueOf(type));
            requestMap.put("objectid", objectId);
            Request<Map<String, String>> request = new Request<>(activity, "YOUR_APP_KEY", requestMap);
            ApiService apiService = ApiClient.create(ApiService.class);
            baseCall = apiService.loadTips(request);
            baseCall.enqueue(new TipsCallback(this, code));
        }
    }

    public void loadApplicantDetail(int code, Context context, Map<String, String> requestMap) {
        // Uses the context passed in rather than the activity, so this request can be built even
        // when the activity field is null. The reply is still delivered only to an attached
        // activity that is not finishing.
        Request<Map<String, String>> request = new Request<>(context, "YOUR_APP_KEY", requestMap);
        ApiService apiService = ApiClient.create(ApiService.class);
        // The reply is the applicant bean returned by addContacts, delivered with the given code.
        applicantDetailCall = apiService.addContacts(request);
        applicantDetailCall.enqueue(new ApplicantCallback(this, code));
    }
    public void confirmApplicant(int code, String conId) {
        Map<String, String> requestMap = new HashMap<>();
        // On success, ApplicantDetailCallback returns code with the bean; a failure carries the
        // server's code instead.
        requestMap.put("conid", conId);
        Request<Map<String, String>> request = new Request<>(activity, "YOUR_APP_KEY", requestMap);
        ApiService apiService = ApiClient.create(ApiService.class);
        applicantConfirmCall = apiService.loadContactByConId(request);
        applicantConfirmCall.enqueue(new ApplicantDetailCallback(this, code));
    }



}
