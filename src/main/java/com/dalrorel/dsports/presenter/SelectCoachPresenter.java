/*
 * Asks a VenueListRequester for the coach list of a SelectCoachActivity. onCoachesLoaded and
 * onLoadFailed forward a result or an error to the screen only while it is attached and not
 * finishing.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.SelectCoachActivity;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.request.VenueListRequester;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

/**
 * 选择教练.
 */

public class SelectCoachPresenter implements BasePresenter<ObjDataView> {
    private SelectCoachActivity activity;

    private VenueListRequester helper;

    public SelectCoachPresenter(ObjDataView view){
        attachView(view);
        // The helper is created after attachView and lives as long as the presenter; detachView
        // calls cancel on it after clearing activity.
        helper = new VenueListRequester(this);
    }


    @Override
    public void attachView(ObjDataView view) {
        this.activity = (SelectCoachActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        helper.cancel();
    }


    public void loadCoaches(Map<String, String> params){
        // Passes the current activity, which is null after detachView.
        helper.loadVenues(activity, params);
    }

    public void onCoachesLoaded(ObjModeBean response){
        if (activity != null && !activity.isFinishing()) {
            activity.showData(response);
        }
    }

    public void onLoadFailed(int code, String msg){
        if (activity != null && !activity.isFinishing()) {
            activity.loadDataFailureWithCode(code, msg);
        }
    }
}
