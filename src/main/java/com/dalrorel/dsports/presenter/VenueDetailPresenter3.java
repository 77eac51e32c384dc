package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.VenueDetailActivity;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.request.VenueRequester;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

/**
 * Loads one venue's detail for VenueDetailActivity through VenueRequester.
 */
public class VenueDetailPresenter3 implements BasePresenter<ObjDataView> {

    private VenueDetailActivity activity;
    private VenueRequester model;

    public VenueDetailPresenter3(ObjDataView view) {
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
        model.cancel();
    }

    public void fetchDetail(Map<String, String> params) {
        model.loadVenue(activity, params);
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
