/*
 * Runs the three requests of the training sign-up screen: listing categories for an object,
 * counting existing sign-ups, and submitting the sign-up order. Each builds a request with the
 * activity as context and the app key, keeps its Call in its own field, and hands the reply to its
 * own callback. Those callbacks read the package-private activity field. detachView nulls the
 * activity first and then cancels and clears all three Calls, so late replies deliver nothing.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.SingUpTrainActivity;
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

public class SignUpTrainPresenter implements BasePresenter<ObjDataView> {

    /**
     * Package-private because the callbacks read it directly; a null value means the screen is
     * detached.
     */
    SingUpTrainActivity signUpActivity;
    retrofit2.Call<ObjModeBean<SignCount>> countCall;
    private retrofit2.Call<ObjModeBean<List<CategoryBean>>> coachCall;
    private retrofit2.Call<ObjModeBean<OrderBean>> signUpCall;

    public SignUpTrainPresenter(ObjDataView activity) {
        attachView(activity);
    }

    /**
     * Builds a CategoryRequest from the object id and type and calls listCategories. The reply
     * goes to TrainCategoryCallback.
     */
    public void loadCoachList(String objectId, int type) {
        CategoryRequest request = new CategoryRequest();
        request.setObjectId(objectId);
        request.setType(type);
        Request<CategoryRequest> cateRequest = new Request<>(signUpActivity,
                "YOUR_APP_KEY", request);
        coachCall = ApiClient.create(ApiService.class).listCategories(cateRequest);
        coachCall.enqueue(new TrainCategoryCallback(this));
    }

    /**
     * The type is sent as a decimal string under ordertype, so 3 becomes "3". The sportid value
     * goes under objectid.
     */
    public void loadSignCount(String sportid, String classId, int type) {
        Map<String, String> param = new HashMap<>();
        param.put("objectid", sportid);
        param.put("ordertype", type + "");
        param.put("classid", classId);
        Request<Map<String, String>> request = new Request<>(signUpActivity,
                "YOUR_APP_KEY", param);
        countCall = ApiClient.create(ApiService.class).countSigns(request);
        countCall.enqueue(new TrainSignCountCallback(this));
    }

    /**
     * Uses the same createAppointmentOrder endpoint as the locker order, but with a SignUpRequest
     * body instead of a map.
     */
    public void submitSignUp(SignUpRequest signUpRequest) {
        Request<SignUpRequest> request = new Request<>(signUpActivity,
                "YOUR_APP_KEY", signUpRequest);
        signUpCall = ApiClient.create(ApiService.class).createAppointmentOrder(request);
        signUpCall.enqueue(new SignUpCallback(this));
    }

    @Override
    public void attachView(ObjDataView activity) {
        signUpActivity = (SingUpTrainActivity) activity;
    }

    @Override
    public void detachView() {
        signUpActivity = null;
        if (coachCall != null) {
            coachCall.cancel();
            coachCall = null;
        }
        if (countCall != null) {
            countCall.cancel();
            countCall = null;
        }
        if (signUpCall != null) {
            signUpCall.cancel();
            signUpCall = null;
        }
    }
}
