/*
 * Loads one detail record for DetailEntryActivity, where a numeric type selects which of four
 * endpoints serves the given id. It also sends a like request and a share-count report for the
 * same screen. Every request wraps its parameters in a Request built with the activity as context,
 * so calling one after detachView passes a null context. Each call is kept in its own field so
 * that detachView can cancel it. The replies go to CommonWealBeanCallback,
 * SportActiveCodeCallbackTwo and DetailEntryNoOpCallback respectively.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.DetailEntryActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.GetDetailById;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

import retrofit2.Call;

public class DetailEntryPresenter implements BasePresenter<ObjDataView> {
    DetailEntryActivity activity;

    /**
     * There is one field per request kind. A new request of the same kind replaces the stored
     * call, so only the latest one can be cancelled.
     */
    private Call<ObjModeBean<CommonWealBean>> detailCall;
    private Call<ObjModeBean> codeCall;
    Call<ObjModeBean> submitCall;

    public DetailEntryPresenter(ObjDataView view){
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        this.activity = (DetailEntryActivity) objDataView;
    }

    @Override
    public void detachView() {
        // The activity is cleared before the calls are cancelled, and each field is nulled so a
        // second detach finds nothing to cancel.
        activity = null;
        if (detailCall != null) {
            detailCall.cancel();
            detailCall = null;
        }
        if (codeCall != null) {
            codeCall.cancel();
            codeCall = null;
        }
        if (submitCall != null) {
            submitCall.cancel();
            submitCall = null;
        }
    }

    /**
     * Type 1 fills raceid, 2 fills cwlid, 3 fills activityid, and any other value, such as 0 or
     * -1, fills sportsid. For example, loadDetail("7", 2) sets cwlid to "7" and calls
     * loadCommonWealDetails. All four branches assign detailCall, so one CommonWealBeanCallback
     * handles every variant.
     */
    public void loadDetail(String id, int type) {
        GetDetailById bean = new GetDetailById();
        if (type == 1) {
            bean.setRaceid(id);
            Request<GetDetailById> request = new Request<>(activity, "REQUEST_KEY_PLACEHOLDER", bean);
            detailCall = ApiClient.create(ApiService.class).loadRaceDetails(request);
        } else if (type == 2) {
            bean.setCwlid(id);
            Request<GetDetailById> request = new Request<>(activity, "REQUEST_KEY_PLACEHOLDER", bean);
            detailCall = ApiClient.create(ApiService.class).loadCommonWealDetails(request);
        } else if (type == 3) {
            bean.setActivityid(id);
            Request<GetDetailById> request = new Request<>(activity, "REQUEST_KEY_PLACEHOLDER", bean);
            detailCall = ApiClient.create(ApiService.class).loadActivityDetails(request);
        } else {
            bean.setSportsid(id);
            Request<GetDetailById> request = new Request<>(activity, "REQUEST_KEY_PLACEHOLDER", bean);
            detailCall = ApiClient.create(ApiService.class).loadSportsDetails(request);
        }
        detailCall.enqueue(new CommonWealBeanCallback(this));
    }

    /**
     * requestCode goes to SportActiveCodeCallbackTwo along with this presenter, and the map is
     * sent as given to the useLike endpoint.
     */
    public void loadDetailByCode(int requestCode, Map<String, String> codeMap) {
        Request<Map<String, String>> codeRequest = new Request<>(activity, "REQUEST_KEY_PLACEHOLDER", codeMap);
        codeCall = ApiClient.create(ApiService.class).useLike(codeRequest);
        codeCall.enqueue(new SportActiveCodeCallbackTwo(this, requestCode));
    }

    /**
     * Posts the map to addShareCount and drops the reply through DetailEntryNoOpCallback.
     */
    public void submitDetail(Map<String, String> detailMap) {
        Request<Map<String, String>> detailRequest = new Request<>(activity, "REQUEST_KEY_PLACEHOLDER", detailMap);
        submitCall = ApiClient.create(ApiService.class).addShareCount(detailRequest);
        submitCall.enqueue(new DetailEntryNoOpCallback(this));
    }
}
