/*
 * Fetches one ticket's detail for a TicketsDetailActivity through ApiService.loadInvoiceDetail,
 * and TicketDetailCallback shows the result. The one call field holds the pending request so that
 * detachView can cancel it before clearing the activity.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.TicketsDetailActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.TicketDetailBean;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

import retrofit2.Call;

public class TicketDetailPresenter implements BasePresenter<ObjDataView>{
    private Call<ObjModeBean<TicketDetailBean>> call;
    TicketsDetailActivity activity;

    public TicketDetailPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        this.activity = (TicketsDetailActivity) view;
    }

    @Override
    public void detachView() {
        // The cancel and clear run only when a call exists, so detaching twice does nothing more
        // than clear activity again.
        if (call != null) {
            call.cancel();
            call = null;
        }

        activity = null;
    }

    public void loadTicketDetail(Map<String, String> params){
        // Uses activity as the request context, and activity is null after detachView.
        Request<Map<String, String>> request = new Request<Map<String, String>>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params);
        ApiService service = ApiClient.create(ApiService.class);
        call = service.loadInvoiceDetail(request);
        call.enqueue(new TicketDetailCallback(this));
    }

}
