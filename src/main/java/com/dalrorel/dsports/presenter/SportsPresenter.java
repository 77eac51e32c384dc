/*
 * Loads paged lists for a SportsActivity from three endpoints: listCommonWeals, listRaces and
 * listActivities, each with its own callback. Every loader builds a MutiPageRequest from page and
 * pageSize and stores its Call in one shared field. Starting a new load therefore replaces the
 * reference to the previous one.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.SportsActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.MatchItemBean;
import com.dalrorel.dsports.bean.MutiPageRequest;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;

public class SportsPresenter implements BasePresenter<ObjDataView> {
    SportsActivity activity;
    /**
     * Only the most recent load is held here, so cancelRequests cancels just that one.
     */
    private retrofit2.Call<ObjModeBean<List<MatchItemBean>>> call;

    public SportsPresenter(ObjDataView view) {
        attachView(view);
    }

    /**
     * Uses listCommonWeals; replies go to MatchDataCallback.
     */
    public void loadMatchList(int page, int pageSize) {
        MutiPageRequest mutiPageRequest = new MutiPageRequest(page, pageSize);
        this.call = ApiClient.create(ApiService.class).listCommonWeals(new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", mutiPageRequest));
        this.call.enqueue(new MatchDataCallback(this));
    }

    /**
     * Uses listRaces; replies go to PageMatchCallback.
     */
    public void loadMatchHistory(int page, int pageSize) {
        MutiPageRequest mutiPageRequest = new MutiPageRequest(page, pageSize);
        this.call = ApiClient.create(ApiService.class).listRaces(new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", mutiPageRequest));
        this.call.enqueue(new PageMatchCallback(this));
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        this.activity = (SportsActivity) objDataView;
    }

    @Override
    public void detachView() {
        cancelRequests();
    }

    public void cancelRequests() {
        // This also clears activity, so calling it directly detaches the view, and later loads
        // build their Request with a null activity until attachView runs again.
        this.activity = null;
        if (this.call != null) {
            this.call.cancel();
            this.call = null;
        }
    }

    public void loadMatchRecords(int page, int pageSize) {
        MutiPageRequest mutiPageRequest = new MutiPageRequest(page, pageSize);
        this.call = ApiClient.create(ApiService.class).listActivities(new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", mutiPageRequest));
        this.call.enqueue(new MatchRecordsCallback(this));
    }
}
