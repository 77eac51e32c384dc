/*
 * Sends category, sign-count and sign-up order requests for SingUpCommonWealActivity, each through
 * ApiClient with the activity field as the request's context. Each Call is stored in its own
 * field, and a new request of the same kind replaces the stored one. detachView clears the
 * activity, then cancels and nulls each stored call, so a field is null before its first request
 * and after detach.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.SingUpCommonWealActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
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

/**
 * Drives SingUpCommonWealActivity: categories, sign counts and the sign-up order.
 */
public class SignUpCommonWealPresenter implements BasePresenter<ObjDataView> {
    /**
     * Package-private, and null after detachView.
     */
    SingUpCommonWealActivity activity;
    private Call<ObjModeBean<List<CategoryBean>>> categoryCall;
    private Call<ObjModeBean<OrderBean>> orderCall;
    private Call<ObjModeBean<SignCount>> signCountCall;

    public SignUpCommonWealPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        activity = (SingUpCommonWealActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        if (categoryCall != null) {
            categoryCall.cancel();
            categoryCall = null;
        }
        if (orderCall != null) {
            orderCall.cancel();
            orderCall = null;
        }
        if (signCountCall != null) {
            signCountCall.cancel();
            signCountCall = null;
        }
    }

    /**
     * objectId and type are wrapped in a CategoryRequest rather than a map.
     */
    public void loadCategories(String objectId, int type) {
        CategoryRequest categoryRequest = new CategoryRequest();
        categoryRequest.setObjectId(objectId);
        categoryRequest.setType(type);
        categoryCall = ApiClient.create(ApiService.class).listCategories(new Request<>(activity, "YOUR_APP_KEY", categoryRequest));
        categoryCall.enqueue(new CategoryListCallback(this));
    }

    public void signUp(SignUpRequest signUpRequest) {
        // Uses the same createAppointmentOrder endpoint as PayPresenter.loadOrder and
        // SignUpMatchPresenter.submitSignUp, with the whole SignUpRequest as the payload.
        orderCall = ApiClient.create(ApiService.class).createAppointmentOrder(new Request<>(activity, "YOUR_APP_KEY", signUpRequest));
        orderCall.enqueue(new CommonWealSignUpOrderCallback(this));
    }

    public void loadSignCount(String objectId, String classId, int ordertype) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("objectid", objectId);
        // ordertype is sent as a decimal string, so 2 becomes "2".
        requestMap.put("ordertype", ordertype + "");
        requestMap.put("classid", classId);
        // version is fixed at "4.0" here, while PayResultPresenter.loadSportInfo sends "5.0".
        requestMap.put("version", "4.0");
        // Built from the activity field, so after detachView the request gets null as its context.
        signCountCall = ApiClient.create(ApiService.class).countSigns(new Request<>(activity, "YOUR_APP_KEY", requestMap));
        signCountCall.enqueue(new CommonWealSignCountCallback(this));
    }
}
