/*
 * Sends report-related requests for an AllReprotActivity screen through ApiService and hands each
 * reply to a callback that receives this presenter and, for most calls, the caller's requestCode.
 * Every method builds a Request from the activity, the same constant string and a parameter map,
 * then creates a service with ApiClient.create and enqueues the call. Three fields hold the
 * pending calls, and each field is shared by two methods, so starting one request replaces the
 * reference to the earlier one. detachView cancels whatever each field holds at that moment.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.AllReprotActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ReportBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class AllReportPresenter implements BasePresenter<ObjDataView> {
    /**
     * Holds the latest call from loadReports or loadMyReports; an earlier pending call from the
     * other method is no longer referenced here, and detachView will not cancel it.
     */
    private Call<ObjModeBean> listCall;
    private Call<ObjModeBean<List<ReportBean>>> statusCall;
    private Call<ObjModeBean> notifCall;

    /**
     * Package-visible so that callbacks such as InteractionLikeCallback can reach the screen; only
     * attachView sets it.
     */
    AllReprotActivity activity;


    public AllReportPresenter(ObjDataView view){
        attachView(view);
    }

    /**
     * Sends the id under iti_id to deleteInteraction and passes the requestCode on to
     * NoteDeleteCallback; it shares notifCall with deleteNotification.
     */
    public void loadItemReport(int requestCode, String id){
        Map<String, String> params = new HashMap<>();
        params.put("iti_id", id);
        Request<Map<String, String>> request = new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params);
        ApiService service = ApiClient.create(ApiService.class);
        notifCall = service.deleteInteraction(request);
        notifCall.enqueue(new NoteDeleteCallback(this, requestCode));
    }


    @Override
    public void attachView(ObjDataView view) {
        // The cast throws ClassCastException if the view is any other ObjDataView type.
        this.activity = (AllReprotActivity) view;
    }

    public void loadReports(int requestCode, Map<String, String> params){
        Request<Map<String, String>> request = new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params);
        ApiService service = ApiClient.create(ApiService.class);
        listCall = service.useLike(request);
        listCall.enqueue(new CodedCallback(this, requestCode));
    }


    public void deleteNotification(int requestCode, String notificationId){
        Map<String, String> params = new HashMap<>();
        params.put("notid", notificationId);
        Request<Map<String, String>> request = new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params);
        ApiService service = ApiClient.create(ApiService.class);
        notifCall = service.deleteNotice(request);
        notifCall.enqueue(new DelNoteCallback(this, requestCode));
    }



    /**
     * Sends objectid and type to listNotices; unlike the other loaders it takes no requestCode, so
     * NoticeListCallback gets only the presenter.
     */
    public void loadObjectStatus(String expectableId, String tkStatus){
        Map<String, String> params = new HashMap<>();
        params.put("objectid", expectableId);
        params.put("type", tkStatus);
        Request<Map<String, String>> request = new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params);
        ApiService service = ApiClient.create(ApiService.class);
        statusCall = service.listNotices(request);
        statusCall.enqueue(new NoticeListCallback(this));
    }


    /**
     * Sends the same parameters as loadObjectStatus but to listInteractions; both methods write
     * statusCall, so only the later of the two is cancelled on detach.
     */
    public void checkObjectStatus(String expectableId, String tkStatus){
        Map<String, String> params = new HashMap<>();
        params.put("objectid", expectableId);
        params.put("type", tkStatus);
        Request<Map<String, String>> request = new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params);
        ApiService service = ApiClient.create(ApiService.class);
        statusCall = service.listInteractions(request);
        statusCall.enqueue(new ReportDataCallback(this));
    }

    public void loadMyReports(int requestCode, Map<String, String> params){
        Request<Map<String, String>> request = new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params);
        ApiService service = ApiClient.create(ApiService.class);
        listCall = service.likeInteraction(request);
        listCall.enqueue(new InteractionLikeCallback(this, requestCode));
    }



    @Override
    public void detachView() {
        // Each field is cancelled and then cleared, so a repeated detachView finds null and does
        // nothing; activity is left as it is.
        if (listCall != null) {
            listCall.cancel();
            listCall = null;
        }

        if (statusCall != null) {
            statusCall.cancel();
            statusCall = null;
        }

        if (notifCall != null) {
            notifCall.cancel();
            notifCall = null;
        }
    }
}
