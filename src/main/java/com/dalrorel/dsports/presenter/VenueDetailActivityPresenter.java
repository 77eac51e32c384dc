/*
 * Connects VenueDetailActivity to VenueRequester: fetchDetail passes the parameters on with the
 * activity as context, and onDataReceived and showFailure are the way back to the screen, reaching
 * it only while attached. The share-count request is sent here directly instead.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.VenueDetailActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.request.VenueRequester;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

/**
 * Loads one venue's detail for VenueDetailActivity through VenueRequester.
 */
public class VenueDetailActivityPresenter implements BasePresenter<ObjDataView> {

    private VenueDetailActivity activity;
    private VenueRequester model;

    public VenueDetailActivityPresenter(ObjDataView view) {
        attachView(view);
        model = new VenueRequester(this);
    }

    @Override
    public void attachView(ObjDataView view) {
        activity = (VenueDetailActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        // Nulling activity before cancelling means anything delivered during or after cancel is
        // dropped by the null checks below.
        model.cancel();
    }

    public void fetchDetail(Map<String, String> params) {
        model.loadVenue(activity, params);
    }

    public void addShareRecord(Map<String, String> params) {
        // Like VenueDetailPresenter.addShareCount: the outcome is discarded.
        Request<Map<String, String>> request = new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params);
        // The call is neither stored nor made through the requester, so detachView does not cancel
        // it.
        ApiClient.create(ApiService.class).addShareCount(request).enqueue(new VenueDetailNoopCallback(null));
    }

    public void onDataReceived(ObjModeBean bean) {
        if (activity != null) {
            activity.showData(bean);
        }
    }

    public void showFailure(int code, String msg) {
        if (activity != null) {
            activity.loadDataFailureWithCode(code, msg);
        }
    }
}
