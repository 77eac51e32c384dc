/*
 * Issues the sign-report fragment's requests to endpoints such as useLike, listInteractions,
 * listNotices, deleteNotice and deleteInteraction, each an asynchronous call with the fragment's
 * activity as context. Replies go to per-request callbacks that are handed this presenter; several
 * also get a caller-supplied result code. Three call fields are shared between methods, and
 * detachView cancels whatever each one last held.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ReportBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.sportsign.SignReportFragment;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ReportPresenter implements BasePresenter<ObjDataView> {


    /**
     * Shared by loadSignData and loadReportsPage, so whichever starts second replaces the first's
     * reference.
     */
    private  Call<ObjModeBean> signCall;
    /**
     * Shared by loadObjectReports and loadObjectInfo.
     */
    private  Call<ObjModeBean<List<ReportBean>>> reportCall;
    /**
     * Shared by markNoticeRead and loadItiDetail.
     */
    private  Call<ObjModeBean> noticeCall;

    SignReportFragment fragment;

    public ReportPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        fragment = (SignReportFragment) view;
    }

    @Override
    public void detachView() {
        // Each field is cancelled and then nulled, so a repeat detach does nothing.
        if (signCall != null) {
            signCall.cancel();
            this.signCall = null;
        }
        if (reportCall != null) {
            reportCall.cancel();
            this.reportCall = null;
        }
        if (noticeCall != null) {
            noticeCall.cancel();
            this.noticeCall = null;
        }
    }

    public void loadSignData(int resCode, Map<String, String> params) {
        // fragment.getActivity() supplies the context, so the fragment must be attached when this
        // runs.
        Request<Map<String, String>> request = new Request<>(fragment.getActivity(), "YOUR_APP_KEY", params);
        signCall = ApiClient.create(ApiService.class).useLike(request);
        signCall.enqueue(new IndexedResultCallback(this, resCode));
    }

    /**
     * Example: id "7" and type "1" are sent as objectid=7, type=1, and the list comes back through
     * ReportCallback.
     */
    public void loadObjectReports(String id, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("objectid", id);
        params.put("type", type);

        Request<Map<String, String>> request = new Request<>(fragment.getActivity(), "YOUR_APP_KEY", params);

        reportCall = ApiClient.create(ApiService.class).listInteractions(request);
        reportCall.enqueue(new ReportCallback(this));

    }

    public void loadReportsPage(int resCode, Map<String, String> paramPage) {
        Request<Map<String, String>> request = new Request<>(fragment.getActivity(), "YOUR_APP_KEY", paramPage);
        signCall= ApiClient.create(ApiService.class).likeInteraction(request);
        signCall.enqueue(new ResultCallback(this,  resCode));
    }

    /**
     * Sends notid to the deleteNotice endpoint and hands resCode to PositionedResultCallback.
     */
    public void markNoticeRead(int resCode, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("notid", id);
        Request<Map<String, String>> request = new Request<>(fragment.getActivity(), "YOUR_APP_KEY", params);
        noticeCall = ApiClient.create(ApiService.class).deleteNotice(request);
        noticeCall.enqueue(new PositionedResultCallback(this,  resCode));
    }


    /**
     * Same parameters as loadObjectReports, but sent to listNotices, with ReportListCallback
     * taking the reply.
     */
    public void loadObjectInfo(String itiId, String scanType) {
        Map<String, String> params = new HashMap<>();
        params.put("objectid", itiId);
        params.put("type", scanType);
        Request<Map<String, String>> request = new Request<>(fragment.getActivity(), "YOUR_APP_KEY", params);

        reportCall = ApiClient.create(ApiService.class).listNotices(request);
        reportCall.enqueue(new ReportListCallback(this));

    }

    /**
     * Sends iti_id to the deleteInteraction endpoint, tracked in noticeCall along with
     * markNoticeRead.
     */
    public void loadItiDetail(int resCode, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("iti_id", id);
        Request<Map<String, String>> request = new Request<>(fragment.getActivity(), "YOUR_APP_KEY", params);

        noticeCall = ApiClient.create(ApiService.class).deleteInteraction(request);
        noticeCall.enqueue(new ActionResultCallback(this, resCode));

    }
}
