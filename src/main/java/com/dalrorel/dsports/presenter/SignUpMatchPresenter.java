/*
 * Runs the network requests of the match sign-up screen: categories, sign counts, order
 * submission, the applicant list, adding an applicant and loading one contact. Each method wraps
 * its body in a Request with the same fixed key string and enqueues the call with a callback
 * holding this presenter. Every call is also recorded in one shared list. detachView clears the
 * activity, which the callbacks read, and then cancels every recorded call.
 */
package com.dalrorel.dsports.presenter;

import android.content.Context;

import com.dalrorel.dsports.SignUpMatchActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.CategoryBean;
import com.dalrorel.dsports.bean.CategoryRequest;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SignCount;
import com.dalrorel.dsports.bean.SignUpRequest;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SignUpMatchPresenter implements BasePresenter<ObjDataView> {

    /**
     * Package-visible so the callbacks can check and use it; null after detachView.
     */
    SignUpMatchActivity activity;

    /**
     * Collects every call this presenter starts, finished or not, so detachView can cancel them
     * all.
     */
    private List<Call> calls = new ArrayList<>();

    public SignUpMatchPresenter(ObjDataView view) {
        attachView(view);
    }

    public void loadCategories(String siteId, int type) {
        // Categories are requested with a CategoryRequest body carrying the object id and type,
        // not a string map.
        CategoryRequest categoryRequest = new CategoryRequest();
        categoryRequest.setObjectId(siteId);
        categoryRequest.setType(type);
        Request<CategoryRequest> mapRequest = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", categoryRequest);
        ApiService apiService = ApiClient.create(ApiService.class);
        Call<ObjModeBean<List<CategoryBean>>> call = apiService.listCategories(mapRequest);
        call.enqueue(new SignUpMatchCategoryCallback(this));
        calls.add(call);
    }

    public void loadSignCount(String orderid, String classid, int typeOfList) {
        Map<String, String> params = new HashMap<>();
        // orderid is sent under the key objectid.
        params.put("objectid", orderid);
        // The int is turned into text by concatenation, so typeOfList 3 becomes "3".
        params.put("ordertype", typeOfList + "");
        params.put("classid", classid);
        // Pins this endpoint's version parameter to 4.0.
        params.put("version", "4.0");
        Request<Map<String, String>> mapRequest = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", params);
        ApiService apiService = ApiClient.create(ApiService.class);
        Call<ObjModeBean<SignCount>> call = apiService.countSigns(mapRequest);
        call.enqueue(new MatchSignCountCallback(this));
        calls.add(call);
    }

    public void submitSignUp(SignUpRequest request) {
        Request<SignUpRequest> mapRequest = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", request);
        ApiService apiService = ApiClient.create(ApiService.class);
        // The same createAppointmentOrder endpoint that PayApi.createOrder uses, here with a
        // SignUpRequest body instead of a map.
        Call<ObjModeBean<OrderBean>> call = apiService.createAppointmentOrder(mapRequest);
        call.enqueue(new OrderSubmitCallback(this));
        calls.add(call);
    }

    public void listApplicants(Map<String, String> params) {
        Request<Map<String, String>> mapRequest = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", params);
        ApiService apiService = ApiClient.create(ApiService.class);
        Call<ObjModeBean<List<ApplicantBean>>> call = apiService.listContacts(mapRequest);
        call.enqueue(new SignUpMatchApplicantListCallback(this));
        calls.add(call);
    }

    /**
     * Uses the caller's Context rather than the activity. requestCode is passed through to
     * SignUpApplicantCallback, so both success and failure come back under it.
     */
    public void loadApplicantDetails(final int requestCode, Context context, Map<String, String> params) {
        Request<Map<String, String>> mapRequest = new Request<>(context, "EF99DEB6B708EEEC8580812823F54B1F", params);
        ApiService apiService = ApiClient.create(ApiService.class);
        // The request goes to addContacts, whose reply carries a single ApplicantBean.
        Call<ObjModeBean<ApplicantBean>> call = apiService.addContacts(mapRequest);
        call.enqueue(new SignUpApplicantCallback(this, requestCode));
        calls.add(call);
    }

    /**
     * The reply comes back under requestCode on success, while SignUpContactCallback reports
     * failures with the server's code.
     */
    public void loadContact(final int requestCode, String conid) {
        Map<String, String> params = new HashMap<>();
        params.put("conid", conid);
        Request<Map<String, String>> mapRequest = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", params);
        ApiService apiService = ApiClient.create(ApiService.class);
        Call<ObjModeBean<ApplicantBean>> call = apiService.loadContactByConId(mapRequest);
        call.enqueue(new SignUpContactCallback(this, requestCode));
        calls.add(call);
    }

    /**
     * 依附于View
     */
    @Override
    public void attachView(ObjDataView view) {
        // The view must be a SignUpMatchActivity, or the cast throws ClassCastException.
        this.activity = (SignUpMatchActivity) view;
    }

    /**
     * 解除View的依附
     */
    @Override
    public void detachView() {
        // With the activity null, SignUpApplicantCallback and SignUpContactCallback drop any
        // result that still arrives.
        this.activity = null;
        for (Call call : calls) {
            // The list is not cleared, so a second detachView cancels the same calls again.
            if (null != call) {
                call.cancel();
            }
        }
    }
}
