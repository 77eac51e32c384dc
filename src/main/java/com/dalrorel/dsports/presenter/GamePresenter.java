/*
 * Sends a detail screen's network requests: loading an item's details by kind, toggling a like,
 * counting a share and marking a notice as read. Each method wraps its payload in a Request built
 * from the attached activity and the same fixed string, starts an asynchronous Retrofit call and
 * keeps the Call in a field so detachView can cancel it. The signed-in member id comes from the
 * first SignInfo row stored through LitePal, when a request needs it.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.GetDetailById;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class GamePresenter implements BasePresenter<ObjDataView> {
    /**
     * Package-private, so it is visible to the callback classes in this package; attachView sets
     * it and detachView clears it to null.
     */
    TranSlucentActivity activity;
    private retrofit2.Call<ObjModeBean<CommonWealBean>> detailCall;
    private retrofit2.Call<ObjModeBean> mapCall;
    private retrofit2.Call<ObjModeBean<Object>> objectCall;
    private retrofit2.Call<ObjModeBean> statusCall;

    public GamePresenter(ObjDataView objDataView) {
        attachView(objDataView);
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        // The cast throws ClassCastException unless the view is a TranSlucentActivity.
        this.activity = (TranSlucentActivity) objDataView;
    }

    @Override
    public void detachView() {
        this.activity = null;
        if (this.detailCall != null) {
            this.detailCall.cancel();
            this.detailCall = null;
        }
        if (this.statusCall != null) {
            this.statusCall.cancel();
            this.statusCall = null;
        }
        if (this.mapCall != null) {
            this.mapCall.cancel();
            this.mapCall = null;
        }
        if (this.objectCall != null) {
            this.objectCall.cancel();
        }
    }

    /**
     * type picks the endpoint and the id field: 1 race, 2 common weal, 3 activity, anything else
     * sports. For example loadDetail("42", 2) sets cwlid to "42" and calls loadCommonWealDetails.
     * All four results are stored in detailCall, so each must return ObjModeBean<CommonWealBean>,
     * and every reply goes to WealCallback.
     */
    public void loadDetail(String id, int type) {
        Request request;
        GetDetailById getDetailById = new GetDetailById();
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        // With no stored SignInfo the request goes out without memid.
        if (signInfo != null) {
            getDetailById.setMemid(signInfo.getMemid());
        }
        if (type == 1) {
            getDetailById.setRaceid(id);
            request = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", getDetailById);
            this.detailCall = ApiClient.create(ApiService.class).loadRaceDetails(request);
        } else if (type == 2) {
            getDetailById.setCwlid(id);
            request = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", getDetailById);
            this.detailCall = ApiClient.create(ApiService.class).loadCommonWealDetails(request);
        } else if (type == 3) {
            getDetailById.setActivityid(id);
            request = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", getDetailById);
            this.detailCall = ApiClient.create(ApiService.class).loadActivityDetails(request);
        } else {
            getDetailById.setSportsid(id);
            request = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", getDetailById);
            this.detailCall = ApiClient.create(ApiService.class).loadSportsDetails(request);
        }
        this.detailCall.enqueue(new WealCallback(this));
    }

    /**
     * index is handed to GameMatchLikeCallback so the reply can be matched to the entry at that position.
     */
    public void loadStatus(int index, Map<String, String> map) {
        Request request = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", map);
        // Each call replaces statusCall, so detachView cancels only the latest like request.
        this.statusCall = ApiClient.create(ApiService.class).useLike(request);
        this.statusCall.enqueue(new GameMatchLikeCallback(this, index));
    }

    public void submitForm(Map<String, String> map) {
        Request request = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", map);
        this.mapCall = ApiClient.create(ApiService.class).addShareCount(request);
        this.mapCall.enqueue(new EmptyCallback(this));
    }

    public void loadObjectInfo(int type, String objectId) {
        // The map is raw, so the Integer type can sit beside String values.
        Map hashMap = new HashMap();
        hashMap.put("type", Integer.valueOf(type));
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        // Without a stored SignInfo nothing is sent and objectCall keeps its earlier value.
        if (signInfo != null) {
            hashMap.put("memid", signInfo.getMemid());
            hashMap.put("objectId", objectId);
            Request request = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", hashMap);
            this.objectCall = ApiClient.create(ApiService.class).readNotice(request);
            this.objectCall.enqueue(new NoOpCallback(this));
        }
    }
}
